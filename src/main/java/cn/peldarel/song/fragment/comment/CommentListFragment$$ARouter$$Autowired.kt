/*
 * ARouter injector that copies the "wId" fragment argument into CommentListFragment.mWId when
 * inject is called.
 */
package cn.peldarel.song.fragment.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentListFragment
        // Throws if the fragment has no arguments bundle; a missing "wId" key yields 0.
        substitute.mWId = substitute.arguments!!.getLong("wId")
    }
}
