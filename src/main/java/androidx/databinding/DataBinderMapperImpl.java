package androidx.databinding;

/**
 * The app's mapper, loaded by DataBindingUtil: it joins the mappers of every module that has
 * androidx data binding layouts, so DataBindingUtil reaches all their layouts. The modules are given
 * by class name and loaded on the first lookup; their own dependencies are added with them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.peldarel.baobao.DataBinderMapperImpl");
    addMapper("cn.peldarel.adk.DataBinderMapperImpl");
    addMapper("cn.peldarel.baobao.chat.DataBinderMapperImpl");
    addMapper("cn.peldarel.baobao.live.DataBinderMapperImpl");
    addMapper("cn.peldarel.baobao.profile.DataBinderMapperImpl");
    addMapper("cn.peldarel.baobaoplayer.DataBinderMapperImpl");
    addMapper("cn.peldarel.circle.circle.DataBinderMapperImpl");
    addMapper("cn.peldarel.facelayout.DataBinderMapperImpl");
    addMapper("cn.peldarel.song.DataBinderMapperImpl");
    addMapper("cn.peldarel.tiaoyin.video.DataBinderMapperImpl");
    addMapper("cn.peldarel.whisper.DataBinderMapperImpl");
    addMapper("cn.peldarel.adp.DataBinderMapperImpl");
  }
}
