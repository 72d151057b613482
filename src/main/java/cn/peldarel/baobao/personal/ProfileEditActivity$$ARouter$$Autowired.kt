/*
 * Copies a ProfileEditActivity's launch intent extras into its public fields: a serialized User
 * under "data", plus "type" and "isScrollToBottom", which keep the field's current value when
 * absent.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a ProfileEditActivity, so this injector serves only
        // that activity.
        val substitute = target as ProfileEditActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as User?
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
        substitute.isScrollToBottom = substitute.intent.getBooleanExtra("isScrollToBottom", substitute.isScrollToBottom)
    }
}
