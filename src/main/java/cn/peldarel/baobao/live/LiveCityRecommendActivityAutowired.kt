/*
 * Copies the "city" extra from the target activity's intent into mCity, and keeps the current
 * value when there are no extras or the key is absent.
 */
package cn.peldarel.baobao.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveCityRecommendActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LiveCityRecommendActivity
        val extras = substitute.intent.extras
        substitute.mCity =
            if (extras == null) substitute.mCity else extras.getString("city", substitute.mCity)
    }
}
