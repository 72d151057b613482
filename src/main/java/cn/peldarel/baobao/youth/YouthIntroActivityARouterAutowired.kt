/*
 * When ARouter injects a YouthIntroActivity, copies the "isExit" intent extra into its mIsExit
 * field.
 */
package cn.peldarel.baobao.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class YouthIntroActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the object is not a YouthIntroActivity.
        val substitute = `object` as YouthIntroActivity

        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.mIsExit = substitute.intent.getBooleanExtra("isExit", substitute.mIsExit)
    }
}
