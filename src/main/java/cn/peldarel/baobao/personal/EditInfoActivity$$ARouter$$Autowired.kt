/*
 * Copies the launching intent's "type", "title" and "value" extras into an EditInfoActivity's
 * fields. Each field keeps its current value when its extra is absent.
 */
package cn.peldarel.baobao.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EditInfoActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditInfoActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // getString falls back to the field when the key is missing, and the elvis operator covers
        // an intent with no extras bundle at all.
        substitute.title =
                substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.value =
                substitute.intent.extras?.getString("value", substitute.value) ?: substitute.value
    }
}
