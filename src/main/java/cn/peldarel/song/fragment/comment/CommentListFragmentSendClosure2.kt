package cn.peldarel.song.fragment.comment

import io.reactivex.functions.Consumer

/**
 * Send errors are swallowed; the composed comment is not restored.
 */
internal object CommentListFragmentSendClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        //do nothing
    }
}
