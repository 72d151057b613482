/*
 * Fills a ProfileQrcodeActivity's mData from its launch intent, reading the serializable extra
 * "user" as a User; an absent extra leaves mData null.
 */
package cn.peldarel.baobao.share

import cn.peldarel.adk.data.User

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileQrcodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** ProfileRouter.openQrCode sends the user as "user" (the field's @Autowired name). */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or one of another class, fails this cast before any field is set.
        val substitute = target as ProfileQrcodeActivity
        substitute.mData = substitute.intent.getSerializableExtra("user") as User?
    }
}
