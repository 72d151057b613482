/*
 * Copies a ProfileWhisperFragment's "yUId" and "user" arguments into its fields when ARouter
 * injection runs on it. The fragment triggers this at the start of onCreateView, before its list
 * is built.
 */
package cn.peldarel.whisper

import cn.peldarel.adk.data.UserProfileData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
public class `ProfileWhisperFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as ProfileWhisperFragment
    substitute.mYUId = substitute.arguments!!.getString("yUId")
    substitute.mUser = substitute.arguments!!.getSerializable("user") as UserProfileData?
  }
}
