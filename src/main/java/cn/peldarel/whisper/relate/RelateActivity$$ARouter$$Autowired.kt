/*
 * Copies the "stag" and "usedNum" extras into a RelateActivity, which later passes them on to its
 * RelateFragment.
 */
package cn.peldarel.whisper.relate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills RelateActivity's fields from its intent extras; ARouter finds this class by name.
class `RelateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as RelateActivity
        substitute.mStag = target.getIntent().getStringExtra("stag")
        // The field's current value is used as the default, so a missing extra leaves mNum at 0.
        substitute.mNum = target.getIntent().getIntExtra("usedNum", substitute.mNum)
    }
}
