/*
 * Copies MedalListActivity's user, type and dialog flag from its launching Intent's extras when
 * inject is called; a missing int or boolean extra leaves that field's current value.
 */
package cn.peldarel.baobao.medal

import cn.peldarel.adk.data.UserProfileData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedalListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as MedalListActivity
    // A missing "user" extra gives null, while an extra of another class throws
    // ClassCastException.
    target.mUser = target.intent.getSerializableExtra("user") as UserProfileData?
    target.mType = target.intent.getIntExtra("type", target.mType)
    target.mIsDialog = target.intent.getBooleanExtra("isDialog", target.mIsDialog)
  }
}
