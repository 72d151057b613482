/*
 * Fills CircleReplyInputActivity's inputData field from its launch intent. Each inject call looks
 * up ARouter's SerializationService, reads the "data" string extra and parses it into InputData,
 * using an anonymous TypeWrapper to carry the target type. Without a registered service it only
 * logs an error and leaves the field as it was.
 */
package cn.peldarel.circle.circle.reply

import android.util.Log
import cn.peldarel.adk.data.InputData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CircleReplyInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = target as CircleReplyInputActivity
        if (serializationService != null) {
            substitute.inputData = serializationService!!.parseObject<InputData>(
                substitute.getIntent().getStringExtra("data"),
                object : TypeWrapper<InputData>() {}.type
            ) as InputData?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'inputData' in class 'CircleReplyInputActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
