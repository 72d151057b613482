/*
 * Drives a horizontal strip of expression suggestions for one chat, fetched with
 * MsgService.imExpressionlist for a keyword. bindChatData stores the chat and either starts an
 * empty-keyword search or hides the strip. search stores the keyword and refresh loads the first
 * page, replacing the list; loadMore appends pages using the paging key from the last response.
 * Every request first disposes the previous one, so only the newest response can update the
 * adapter and visibility. Tapping an item hands it to postHandler, then clears and hides the
 * strip.
 */
package cn.peldarel.baobao.widget

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.ImExpressionListData
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ChatmsgGiftExpressLayoutBinding
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import io.reactivex.disposables.Disposable

class ChatGifExpressView(view: View) {
    val adapter: CommonRecyclerViewAdapter<ExpressionInfo> = CommonRecyclerViewAdapter()
    private val msgService = RetrofitClient.retrofit.create(MsgService::class.java)
    val binding = DataBindingUtil.bind<ChatmsgGiftExpressLayoutBinding>(view)!!
    var postHandler: IPostHandler? = null

    var chatData: ChatData? = null
        private set

    private var expressionData: ImExpressionListData? = null
    private var keyword: String? = null
    /**
     * True when the last refresh used a blank keyword; hideWhenNoKeyword reads it.
     */
    private var keywordEmpty = false
    private var pendingRequest: Disposable? = null

    init {
        with(binding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@ChatGifExpressView.adapter
            }
        }

        with(adapter) {
            val typeDelegate = CommonMultiTypeDelegate<ExpressionInfo>()
            typeDelegate.registViewType(ExpressionInfo::class.java, R.layout.item_gif_express)
            setMultiTypeDelegate(typeDelegate)
            // A selection goes to postHandler once, after which the list is emptied and the strip
            // hidden until the next refresh shows results.
            setOnItemClickListener { adapter, _, position ->
                val expressionInfo = adapter.getItem(position) as ExpressionInfo
                postHandler?.onExpressionSelected(expressionInfo)
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                binding.root.visibility = View.GONE
            }
            setOnLoadMoreListener({
                loadMore()
            }, binding.recyclerView)
        }
    }

    fun bindChatData(chatData: ChatData?) {
        this.chatData = chatData
        // Cancels an auto-hide still scheduled by an earlier refresh, so it cannot hide results
        // for the newly bound chat.
        binding.root.removeCallbacks(hideRunnable)
        if (this.chatData?.bolRecommendExpress == true) {
            search("")
        } else {
            binding.root.visibility = View.GONE
        }
    }

    fun search(keyword: String) {
        this.keyword = keyword
        refresh()
    }

    fun loadMore() {
        pendingRequest?.dispose()
        val keyword = keyword
        // Paging needs a non-blank keyword of at most 6 characters: "hello" (5) pages, "goodness"
        // (8) and "" do not, so recommendation lists never load further pages.
        if (!keyword.isNullOrBlank() && keyword.length <= 6) {
            val data = expressionData?.pageData()
            if (data != null) {
                // Load-more stays off while the request runs, so the adapter cannot start a second
                // page load.
                adapter.setEnableLoadMore(false)
                // The cursor from the last response is sent as a single query parameter; both page
                // key and value must be non-null here.
                val map = mapOf(data.pageKey!! to data.pageValue!!)
                // Domain is 1 for local chats and 0 otherwise; refresh computes it the same way.
                val domain = if (chatData?.isLocalChat == true) 1 else 0
                pendingRequest = msgService.imExpressionlist(keyword, domain, map).subscribe({ listData ->
                    if (listData.hasError) {
                        adapter.setEnableLoadMore(true)
                        adapter.loadMoreFail()
                        return@subscribe
                    }
                    expressionData = listData
                    adapter.addData(listData.expressionList.list)
                    adapter.setEnableLoadMore(listData.expressionList.hasMore == 1)
                    adapter.loadMoreComplete()
                }, {
                    adapter.setEnableLoadMore(true)
                    adapter.loadMoreFail()
                })
            }
        }
    }

    fun refresh() {
        pendingRequest?.dispose()
        // The strip stays hidden until a successful response with at least one item.
        binding.root.visibility = View.GONE
        val keyword = keyword

        if (keyword != null) {
            // Keywords longer than 6 characters make no request, leaving the strip hidden.
            if (keyword.length > 6) {
                return
            }
            // A blank keyword is sent only for local or recommending chats; for example, a
            // non-local chat with bolRecommendExpress false and keyword "" returns here.
            if (chatData?.isLocalChat != true && chatData?.bolRecommendExpress != true && keyword.isBlank()) {
                return
            }
            // Clears load-more state left over from the previous list before replacing it.
            with(adapter) {
                setEnableLoadMore(false)
                loadMoreComplete()
            }

            keywordEmpty = keyword.isBlank()
            val domain = if (chatData?.isLocalChat == true) 1 else 0
            pendingRequest = msgService.imExpressionlist(keyword, domain, emptyMap()).subscribe({ listData ->
                if (listData.hasError) {
                    return@subscribe
                }
                binding.root.visibility = if (listData.expressionList.list.size > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                expressionData = listData
                adapter.setNewData(listData.expressionList.list)
                binding.recyclerView.scrollToPosition(0)
                adapter.setEnableLoadMore(listData.expressionList.hasMore == 1)
                // When the chat's msg is null or empty, the strip hides itself after 3000 ms
                // unless bindChatData cancels it first.
                if (chatData!!.msg.isNullOrEmpty()) {
                    binding.root.postDelayed(hideRunnable, 3000)
                }
            }, {})
        }
    }

    /**
     * Hides the strip unless the last refresh used a blank keyword.
     */
    fun hideWhenNoKeyword() {
        if (keywordEmpty) {
            return
        }

        binding.root.visibility = View.GONE
    }

    /**
     * One shared Runnable, so removeCallbacks in bindChatData cancels exactly the delayed hide
     * posted by refresh.
     */
    private val hideRunnable = Runnable { binding.root.visibility = View.GONE }
}
