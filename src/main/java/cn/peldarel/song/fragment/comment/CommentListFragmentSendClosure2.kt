package cn.peldarel.song.fragment.comment

import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.oauth.util.ToastUtils
import io.reactivex.functions.Consumer

/**
 * A send error shows its message; the composed comment stays in the draft line, as only a sent one
 * clears it.
 */
internal object CommentListFragmentSendClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.showToast(AdpInterface.getAppContext(), t.message)
    }
}
