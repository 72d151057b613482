/*
 * Consumer that takes any page of replies and ignores it.
 */
package cn.peldarel.song.fragment.comment

import cn.peldarel.adk.data.comment.Reply
import cn.peldarel.devlib.data.IPageWapper

import io.reactivex.functions.Consumer

internal object CommentListFragmentInitViewMLoadMoreDoneConsumerClosure1x1 : Consumer<IPageWapper<out Reply>> {
    override fun accept(t: IPageWapper<out Reply>) {
        //do nothing
    }
}
