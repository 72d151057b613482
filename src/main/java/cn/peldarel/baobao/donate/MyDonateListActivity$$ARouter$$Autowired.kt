/*
 * When inject runs, copies the "yUId" string extra of a MyDonateListActivity's intent into its
 * yUId field and fetches the router's SerializationService; without extras or that key, the field
 * keeps its current value.
 */
package cn.peldarel.baobao.donate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyDonateListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyDonateListActivity
        substitute.yUId =
            if (null == substitute.intent.extras) substitute.yUId else substitute.intent.extras!!
                .getString("yUId", substitute.yUId)
    }
}
