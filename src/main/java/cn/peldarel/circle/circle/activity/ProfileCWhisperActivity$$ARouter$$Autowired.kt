/*
 * Fills ProfileCWhisperActivity's mYUId from the launching intent during ARouter injection, so the
 * activity can read it as a plain field.
 */
package cn.peldarel.circle.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields.
class `ProfileCWhisperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileCWhisperActivity
        // The current value is kept when the intent has no extras or no "yUId" entry, and the cast
        // above throws for any other target type.
        substitute.mYUId =
            if (null == substitute.intent.extras) substitute.mYUId else substitute.intent.extras!!.getString(
                "yUId",
                substitute.mYUId
            )
    }
}
