package cn.peldarel.song.fragment.comment

import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.oauth.util.ToastUtils
import io.reactivex.functions.Consumer

/**
 * A delete error shows its message; the list is left unchanged on failure.
 */
internal object CommentListFragmentOnDeleteClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.showToast(AdpInterface.getAppContext(), t.message)
    }
}
