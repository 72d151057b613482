/*
 * Copies routed launch arguments from a CWhisperPhotoListActivity's intent into its fields. The
 * picture list is parsed from a serialized string through ARouter's SerializationService, and the
 * start index is read as an int extra. inject must run before picList or position is read.
 */
package cn.peldarel.circle.circle.activity

import android.util.Log
import cn.peldarel.adk.data.Pic
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CWhisperPhotoListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CWhisperPhotoListActivity
        val service = serializationService
        if (service != null) {
            substitute.picList = service.parseObject(substitute.intent.getStringExtra("picList"), object : TypeWrapper<List<Pic?>?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'picList' in class 'CWhisperPhotoListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // A missing extra leaves position at its current value, 0 by default.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
