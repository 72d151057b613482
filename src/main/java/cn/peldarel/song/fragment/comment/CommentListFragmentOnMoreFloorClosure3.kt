/*
 * Error consumer that drops every throwable it receives, showing nothing.
 */
package cn.peldarel.song.fragment.comment

import io.reactivex.functions.Consumer

internal object CommentListFragmentOnMoreFloorClosure3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        //do nothing
    }
}
