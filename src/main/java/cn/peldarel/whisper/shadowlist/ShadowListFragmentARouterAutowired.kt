/*
 * Copies the "title" and "mind_type" string extras from the launching intent into the matching
 * ShadowListFragment fields.
 */
package cn.peldarel.whisper.shadowlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ShadowListFragmentARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ShadowListFragment, or this cast throws.
        val substitute = o as ShadowListFragment
        substitute.mTitle = substitute.intent.getStringExtra("title")
        substitute.mMindType = substitute.intent.getStringExtra("mind_type")
    }
}
