/*
 * Fills ProfileCompleteActivity's mUser from the launching intent's serializable "user" extra,
 * leaving null when that extra is absent.
 */
package cn.peldarel.baobao.profile

import cn.peldarel.adk.data.User

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ProfileCompleteActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target of any other class throws ClassCastException.
        target as ProfileCompleteActivity
        target.mUser = target.getIntent().getSerializableExtra("user") as User?
    }
}
