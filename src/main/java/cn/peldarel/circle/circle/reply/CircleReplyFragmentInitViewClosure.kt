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
) : RecyclerLogicDelegate<Reply>(view) {

    /**
     * Runs after each refresh; it handles both failed and successful loads.
     */
    override var mRefreshDoneConsumer: Consumer<in IPageWapper<out Reply>>? =
        Consumer {
            onRefreshDone(fragment, it)
        }

    override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out Reply>>? =
        Consumer { enableLoadMore(it) }


    /**
     * A failed page leaves the more-data flag untouched. Otherwise the page must be a CommentFlow,
     * or the cast throws.
     */
    private fun enableLoadMore(wapper: IPageWapper<out Reply>) {
        if (wapper.hasError) {
            return
        }
        val data = wapper as CommentFlow
        data.replyList.setMoreData(true)
    }

    /**
     * Order matters here. The owner id is stored before replies are checked against it. Scrolling
     * is considered only after onRefreshComplete has received the data.
     */
    private fun onRefreshDone(
        fragment: CircleReplyFragment,
        wapper: IPageWapper<out Reply>
    ) {
        // On error the load state is still reset, but the view keeps its previous flow.
        if (wapper.hasError) {
            fragment.setLoadState(-1)
            return
        }
        val data = wapper as CommentFlow
        fragment.setFlow(data)
        fragment.setOwnerId(data.cWhisper?.user?.userBase?.uId?:"")
        fragment.setWhisper(data.cWhisper)
        fragment.getHeaderView()?.setCWhisper(fragment.getCWhisper())
        // The header gets the count of loaded replies, not the server reply number.
        val size = data.replyList.list.size
        fragment.getHeaderView()?.setShowReplyInput(size)
        fragment.getReplyNumConsumer()?.accept(fragment.getCWhisper()?.replyNum)
        // Top-level replies and their nested floor entries are both flagged when their uId equals
        // the owner id.
        data.replyList.reply?.forEachIndexed { _, comment ->
            if (fragment.getOwnerId().compareTo(comment.user.userBase.uId) == 0) {
                comment.isAuthor = true
            }
            comment.floorList?.floor?.forEach {
                if (fragment.getOwnerId().compareTo(it.user.userBase.uId) == 0) {
                    it.isAuthor = true
                }
            }
        }
        fragment.getRefreshListener()?.onRefreshComplete(data)
        // This only scrolls to a position inside the loaded list. For example, with 5 replies,
        // positions 0 to 4 scroll and 5 or -1 do not.
        if (fragment.getScrollPosition() in 0 until size) {
            // Posted so the scroll runs after this callback returns.
            fragment.post {
                fragment.scrollToPosition()
            }
        }
        fragment.setLoadState(-1)
    }

    private fun CircleReplyFragment.scrollToPosition() {
        getListView().scrollToPosition(getScrollPosition())
    }

    override fun refresh(): Observable<CommentFlow> {
        return getService().commentList(fragment.getThreadId())
    }

    /**
     * The page key and value are sent only when both are non-null. Otherwise the request carries
     * an empty map, the same as a first page.
     */
    override fun loadMore(page: IPage<out Reply>): Observable<out IPageWapper<out Reply>> {
        val map = hashMapOf<String, String>()
        if (page.getPageKey() != null && page.getPageValue() != null) {
            map[page.getPageKey()!!] = page.getPageValue()!!
        }
        return getService().commentList(fragment.getThreadId(), map)
    }
}
