/*
 * Copies routed launch arguments from a CircleItemDetailActivity's intent into its fields. The
 * thread id is read as a long, the post object is parsed from a serialized string through
 * ARouter's SerializationService, and the from string comes out of the extras bundle.
 */
package cn.peldarel.circle.circle.activity

import android.util.Log
import cn.peldarel.adk.data.CWhisper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CircleItemDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CircleItemDetailActivity
        substitute.cWId = substitute.intent.getLongExtra("cWId", substitute.cWId)
        val service = serializationService
        if (service != null) {
            substitute.cWhisper = service.parseObject(substitute.intent.getStringExtra("cWhisper"), object : TypeWrapper<CWhisper?>() {}.type)
        } else {
            // Without the service, cWhisper is left unchanged.
            Log.e("ARouter::", "You want automatic inject the field 'cWhisper' in class 'CircleItemDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // With no extras bundle, or no "from" key, from keeps its current value.
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
    }
}
