/*
 * Drives a thread's reply list for CircleReplyFragment. Both refresh and loadMore call
 * fragment.service.commentList with fragment.threadId, and the base delegate passes each result to
 * one of the two done consumers. A successful refresh copies the returned CommentFlow into the
 * fragment's fields and header and flags author entries. It then notifies the listener and may
 * scroll. The fragment is shared state: each step reads or writes its fields.
 */
package cn.peldarel.circle.circle.reply

import cn.peldarel.adk.data.CommentFlow
import cn.peldarel.adk.data.Reply
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class CircleReplyFragmentInitViewClosure(
    private val fragment: CircleReplyFragment,
    view: CommonRecyclerView
) : RecyclerLogicDelegate<Reply>(view, refreshOnInit = false) {

    // The first load waits until fragment is set: the base constructor runs before it is.
    init {
        doRefresh()
    }

    override val mRefreshDoneConsumer: Consumer<in IPageWapper<out Reply>>? =
        Consumer {
            onRefreshDone(fragment, it)
        }

    override val mLoadMoreDoneConsumer: Consumer<in IPageWapper<out Reply>>? =
        Consumer { enableLoadMore(it) }


    private fun enableLoadMore(wapper: IPageWapper<out Reply>) {
        if (wapper.hasError) {
            return
        }
        val data = wapper as CommentFlow
        data.replyList.isMoreData = true
    }

    private fun onRefreshDone(
        fragment: CircleReplyFragment,
        wapper: IPageWapper<out Reply>
    ) {
        // On error only loadState is set, so the fragment keeps its earlier commentFlow and
        // header.
        if (wapper.hasError) {
            fragment.loadState = -1
            return
        }
        val data = wapper as CommentFlow
        fragment.commentFlow = data
        fragment.authorId = data.cWhisper?.user?.userBase?.uId?:""
        fragment.headerWhisper = data.cWhisper
        fragment.headerView?.cWhisper = fragment.headerWhisper
        val size = data.replyList.list.size
        fragment.headerView?.setShowReplyInput(size)
        fragment.countConsumer?.accept(fragment.headerWhisper?.replyNum)
        // A reply or a nested floor entry is marked as author when its user id equals authorId.
        // Entries that don't match are left as they were and are never reset to false.
        data.replyList.reply?.forEachIndexed { _, comment ->
            if (fragment.authorId.compareTo(comment.user.userBase.uId) == 0) {
                comment.isAuthor = true
            }
            comment.floorList?.floor?.forEach {
                if (fragment.authorId.compareTo(it.user.userBase.uId) == 0) {
                    it.isAuthor = true
                }
            }
        }
        fragment.refreshListener?.onRefreshComplete(data)
        // Scroll only when targetIndex is a valid position: with 20 replies, 5 scrolls, while -1
        // or 20 do not.
        if (fragment.targetIndex in 0 until size) {
            fragment.view?.post {
                fragment.scrollToPosition()
            }
        }
        fragment.loadState = -1
    }

    private fun CircleReplyFragment.scrollToPosition() {
        binding.list.scrollToPosition(targetIndex)
    }

    override fun refresh(): Observable<CommentFlow> {
        return fragment.service.commentList(fragment.threadId, hashMapOf())
    }

    override fun loadMore(page: IPage<Reply>): Observable<out IPageWapper<Reply>> {
        val map = hashMapOf<String, String>()
        // The page entry is added only when both key and value are present. Otherwise the request
        // carries no paging entry, like refresh.
        if (page.pageKey != null && page.pageValue != null) {
            map[page.pageKey!!] = page.pageValue!!
        }
        return fragment.service.commentList(fragment.threadId, map)
    }
}
