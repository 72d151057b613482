/*
 * Fills ProfileSexActivity.mUser from the launching intent's "data" extra, cast to User.
 */
package cn.peldarel.baobao.personal.profile

import cn.peldarel.adk.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileSexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a non-null ProfileSexActivity: a null target fails at !! and another
        // type fails the cast. An absent extra leaves mUser null.
        val substitute = target as ProfileSexActivity?
        substitute!!.mUser = substitute.intent.getSerializableExtra("data") as User?
    }
}
