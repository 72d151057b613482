package androidx.databinding;

/**
 * The app's mapper, loaded by DataBindingUtil: it joins the mappers of every module that has
 * androidx data binding layouts, so DataBindingUtil reaches all their layouts. The modules are given
 * by package (the runtime loads <package>.DataBinderMapperImpl by name on the first lookup and
 * skips a module whose mapper is not in the build); their own dependencies are added with them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.peldarel.baobao");
    addMapper("cn.peldarel.adk");
    addMapper("cn.peldarel.baobao.chat");
    addMapper("cn.peldarel.baobao.live");
    addMapper("cn.peldarel.baobao.profile");
    addMapper("cn.peldarel.baobaoplayer");
    addMapper("cn.peldarel.circle.circle");
    addMapper("cn.peldarel.facelayout");
    addMapper("cn.peldarel.song");
    addMapper("cn.peldarel.tiaoyin.video");
    addMapper("cn.peldarel.whisper");
    addMapper("cn.peldarel.adp");
  }
}
