/*
 * Copies launch extras from the MainTabActivity's intent into its tab and refresh fields; each
 * read falls back to the field's current value, so a missing extra leaves that field unchanged.
 */
package cn.peldarel.baobao.launcher

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class MainTabActivityAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is not a MainTabActivity.
        val activity = target as MainTabActivity
        activity.mMainTab = activity.getIntent().getIntExtra("maintab", activity.mMainTab)
        activity.bolForceRefresh =
            activity.getIntent().getBooleanExtra("bolForceRefresh", activity.bolForceRefresh)
        activity.mSubTab = activity.getIntent().getIntExtra("subtab", activity.mSubTab)
    }
}
