/*
 * Copies the "medal" and "isDialog" intent extras into a MedalDetailActivity's fields when ARouter
 * calls inject, so the activity's intent must already be set by then.
 */
package cn.peldarel.baobao.medal

import cn.peldarel.adk.data.Medal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `MedalDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MedalDetailActivity
        // A missing extra gives null, but a Serializable of another type would throw
        // ClassCastException at this cast.
        substitute.mMedal = substitute.getIntent().getSerializableExtra("medal") as Medal?
        substitute.mIsDialog = substitute.getIntent().getBooleanExtra("isDialog", substitute.mIsDialog)
    }
}
