/*
 * Sets WhoCanSeeActivity.who from the intent's serializable "who" extra during ARouter injection.
 */
package cn.peldarel.circle.circle.activity

import cn.peldarel.adk.data.WhoCanSee
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields.
class `WhoCanSeeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WhoCanSeeActivity
        // Unlike a getString default, this overwrites: a missing extra sets who to null. An extra
        // of another type makes the cast throw.
        substitute.who = substitute.intent.getSerializableExtra("who") as WhoCanSee?
    }
}
