/*
 * Copies the isKickoff boolean extra from the launching intent into a LoginActivity, keeping the
 * field's current value when the extra is absent.
 */
package cn.peldarel.baobao.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as cn.peldarel.baobao.login.LoginActivity
        // The target is cast to LoginActivity, so any other type throws ClassCastException.
        substitute.isKickoff = substitute.intent.getBooleanExtra("isKickoff", substitute.isKickoff)
    }
}
