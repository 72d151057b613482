/*
 * Copies the launching intent's extras into ProfileDetailActivity's yUId, mUser and mFrom. yUId
 * and mFrom keep their current values when their extras are missing, while mUser becomes null.
 */
package cn.peldarel.baobao.profile

import cn.peldarel.adk.data.User

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ProfileDetailActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        target as ProfileDetailActivity
        // With no extras bundle at all, yUId is left unchanged.
        target.yUId = if (null == target.getIntent().getExtras())
            target.yUId
        else
            target.getIntent().getExtras()!!.getString("yUId", target.yUId)
        target.mUser = target.getIntent().getSerializableExtra("user") as User?
        target.mFrom = target.getIntent().getIntExtra("from", target.mFrom)
    }
}
