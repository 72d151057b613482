/*
 * Fills an EditPortraitActivity's mMode from the "mode" extra, keeping its current value when
 * absent. It fills mPicUri from the "uri" parcelable extra, which yields null when absent.
 */
package cn.peldarel.baobao.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EditPortraitActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditPortraitActivity
        substitute.mMode = substitute.intent.getIntExtra("mode", substitute.mMode)
        substitute.mPicUri =
                substitute.intent.getParcelableExtra("uri")
    }
}
