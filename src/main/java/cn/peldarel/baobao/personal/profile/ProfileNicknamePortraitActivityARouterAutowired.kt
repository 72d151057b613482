/*
 * Copies the activity's routed fields from its launch intent. Each field keeps its current value
 * when its extra is missing, except user, which becomes null without a "user" extra. These values
 * only take effect if this runs before setupTabs reads them.
 */
package cn.peldarel.baobao.personal.profile

import cn.peldarel.adk.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ProfileNicknamePortraitActivityARouterAutowired : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileNicknamePortraitActivity
        substitute.mMode = substitute.intent.getIntExtra("data", substitute.mMode)
        substitute.hideCamera = substitute.intent.getBooleanExtra("hideCamera", substitute.hideCamera)
        substitute.isUgc = substitute.intent.getBooleanExtra("isUgc", substitute.isUgc)
        // Checks extras for null first, because getString with a default is called on the Bundle
        // itself.
        substitute.uId = if (substitute.intent.extras == null) substitute.uId else substitute.intent.extras!!.getString("uId", substitute.uId)
        substitute.user = substitute.intent.getSerializableExtra("user") as User?
    }
}
