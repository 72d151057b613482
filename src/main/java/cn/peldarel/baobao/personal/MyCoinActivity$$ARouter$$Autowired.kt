/*
 * Copies the integer "from" intent extra into MyCoinActivity.from when inject is called with that
 * activity.
 */
package cn.peldarel.baobao.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyCoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCoinActivity
        // When the extra is absent, the field keeps its current value, which is -1 by default.
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
