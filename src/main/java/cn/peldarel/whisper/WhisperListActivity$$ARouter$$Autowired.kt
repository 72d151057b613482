/*
 * Copies WhisperListActivity's routed values out of its launching intent: inject casts the target,
 * then sets mYUId from the "yUId" string extra and mUser from the "user" serializable extra.
 */
package cn.peldarel.whisper

import cn.peldarel.adk.data.UserProfileData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's class name plus "$$ARouter$$Autowired".
class `WhisperListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as WhisperListActivity
    substitute.mYUId = substitute.intent.getStringExtra("yUId")
    // A missing "user" extra gives null, while a value of any other type makes the cast throw.
    substitute.mUser = substitute.intent.getSerializableExtra("user") as UserProfileData?
  }
}
