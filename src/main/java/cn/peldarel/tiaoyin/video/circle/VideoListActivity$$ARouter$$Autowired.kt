/*
 * Copies launch-intent extras into a VideoListActivity's public fields when ARouter calls inject
 * with that activity. The "data" extra is a JSON string that is parsed into a CWhisper by whatever
 * SerializationService ARouter can find. Without such a service, data is left as it was and an
 * error is logged. The "from", "seekTo" and "needDestroy" extras fall back to each field's current
 * value, so the activity's initial values act as defaults.
 */
package cn.peldarel.tiaoyin.video.circle

import android.util.Log
import cn.peldarel.adk.data.CWhisper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type of object.
        val substitute = target as VideoListActivity
        val service = serializationService
        if (null != service) {
            substitute.data = service.parseObject(
                substitute.intent.getStringExtra("data"),
                object : TypeWrapper<CWhisper?>() {

                }.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'data' in class 'VideoListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from

        substitute.seekTo = substitute.intent.getLongExtra("seekTo", substitute.seekTo)
        substitute.needDestroy = substitute.intent.getBooleanExtra("needDestroy", substitute.needDestroy)
    }
}
