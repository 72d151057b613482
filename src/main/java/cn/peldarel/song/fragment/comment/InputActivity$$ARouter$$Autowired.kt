/*
 * Fills InputActivity.inputData from its launching intent. inject asks ARouter for a
 * SerializationService, casts the target, and parses the "data" string extra into an InputData,
 * using a TypeWrapper to keep the generic type. With no service registered it only logs an error
 * and leaves the field unchanged.
 */
package cn.peldarel.song.fragment.comment

import android.util.Log
import cn.peldarel.adk.data.comment.InputData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the target's class name plus "$$ARouter$$Autowired"
class `InputActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an InputActivity, null included, throws ClassCastException here.
        val targetChild = target as InputActivity
        if(serializationService!=null){
            targetChild.inputData = serializationService?.parseObject(targetChild.intent.getStringExtra("data"), object : TypeWrapper<InputData>() {}.type)
        }else{
            Log.e("ARouter::", "You want automatic inject the field 'inputData' in class 'InputActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }

}
