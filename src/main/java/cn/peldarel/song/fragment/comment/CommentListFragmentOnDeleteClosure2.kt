package cn.peldarel.song.fragment.comment

import io.reactivex.functions.Consumer

/**
 * Delete errors are swallowed; the list is left unchanged on failure.
 */
internal object CommentListFragmentOnDeleteClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        //do nothing
    }
}
