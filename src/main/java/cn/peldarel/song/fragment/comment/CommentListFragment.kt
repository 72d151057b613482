/*
 * Shows a bottom dialog listing the comments and floor replies for the item identified by mWId,
 * and lets the user post, reply, like, delete, report or open a chat from a comment. A
 * RecyclerLogicDelegate loads pages through CommentService. Its refresh consumer keeps the
 * CommentFlow, marks entries written by the item's owner, and scrolls to a remembered position.
 * Text is typed in a separate routed screen opened by openCommentInput. When that screen returns
 * with action 3, send posts the text, replying to replyTarget when one is set, then refreshes the
 * list, so replyTarget, scrollPosition and userId carry state between these steps.
 */
package cn.peldarel.song.fragment.comment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.comment.Comment
import cn.peldarel.adk.data.comment.CommentAdd
import cn.peldarel.adk.data.comment.CommentFlow
import cn.peldarel.adk.data.comment.Floor
import cn.peldarel.adk.data.comment.FloorFlow
import cn.peldarel.adk.data.comment.InputData
import cn.peldarel.adk.data.comment.MoreFloor
import cn.peldarel.adk.data.comment.WhisperReply as Reply
import cn.peldarel.adk.data.song.ReplyData
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.song.dialog.ReportItemDialog
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.databinding.CommentListLayoutBinding
import cn.peldarel.song.service.CommentService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

/**
 * 评论列表
 */
class CommentListFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so initView and every click or network handler need the view to
     * exist first.
     */
    private lateinit var mBinding: CommentListLayoutBinding
    /**
     * Read by the refresh consumer, which scrolls to the comment whose rId or mainRId matches it.
     */
    private var replyData: ReplyData? = null
    /**
     * The comment being answered; null means a top-level comment, and send then uses 0 as the
     * reply id.
     */
    private var replyTarget: Reply? = null
    /**
     * Result of the last successful refresh; showReplyMenu reads the item owner's isSelf from it,
     * and openChat needs it to be non-null.
     */
    private var commentFlow: CommentFlow? = null

    /**
     * Filled by ARouter.inject in onCreate and sent with every list, add and report request.
     */
    @Autowired
    @JvmField
    var mWId: Long = 0

    private lateinit var mService: CommentService

    /**
     * Shared by the recycler and by the scroll calls in the refresh consumer and beginReply.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    private lateinit var mDelegate: RecyclerLogicDelegate<Reply>
    /**
     * Used only to send reports.
     */
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)

    fun getReplyData(): ReplyData? {
        return replyData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Injection runs here, before onCreateView starts the first load that reads mWId.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Width, bottom gravity and animation are set here; onResume then fixes the final width
        // and height.
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT;
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.song_comment_dialog_animation;
        dialog?.window?.attributes = params;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.comment_list_layout, container, false
        )
        // Created before initView, because the delegate's refresh and loadMore use it.
        mService = RetrofitClient.retrofit.create(CommentService::class.java)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Multiply before dividing so integer division loses little: a 2000 px screen gives 1600
        // px, and 1999 px gives 1599 px.
        val height = metrics.heightPixels * 4 / 5
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(metrics.widthPixels, height)
    }

    @SuppressLint("CheckResult")
    fun initView() {
        mBinding.commentList.layoutManager = layoutManager
        // One adapter holds Comment, Floor and MoreFloor rows; the click handlers cast every row
        // to Reply.
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registerItemType(Comment::class.java, R.layout.item_comment_list)
        multiTypeDelegate.registerItemType(Floor::class.java, R.layout.item_reply_list)
        multiTypeDelegate.registerItemType(MoreFloor::class.java, R.layout.item_reply_more)
        // No refresh layout is attached and no spinner is shown on the first load.
        mDelegate = object : RecyclerLogicDelegate<Reply>(mBinding.commentList, mRefreshLayout = null, mShowInitRefreshing = false) {
            override fun refresh(): Observable<out IPageWapper<Reply>> {
                // First page: only mWId, no cursor.
                return mService.getCommentList(mWId)
            }

            override fun loadMore(page: IPage<Reply>): Observable<out IPageWapper<Reply>> {
                val params = HashMap<String, String>()
                // The previous page's cursor is sent as a single key/value pair; if either part is
                // null the map stays empty.
                if (page.pageKey != null && page.pageValue != null) {
                    params[page.pageKey!!] = page.pageValue!!
                }
                return mService.getCommentList(mWId, 0, 0, params)
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<Reply>> = Consumer<IPageWapper<Reply>> {

                // Drops a pending scroll so a failed refresh cannot make a later one jump.
                if (it.hasError) {
                    scrollPosition = -1
                    return@Consumer
                }
                // Refresh results are cast to CommentFlow, because it carries the owner and the
                // count needed below.
                val flow = it as CommentFlow
                commentFlow = flow


                // The item owner's uId, or "" when missing; each reply and floor author is
                // compared with it to set isAuthor.
                userId = flow.whisper.user?.userBase?.uId ?: ""

                var position = 0

                // Bounds both scroll targets below to indexes within the loaded list.
                var preCommentSize = flow.replyList.list.size
                flow.replyList.reply.forEachIndexed { index, it ->
                    if (userId.compareTo(it.user.userBase.uId) == 0) {
                        it.isAuthor = true
                    }

                    // The loop does not stop at a match, so the last matching index wins.
                    if (it.rId == replyData?.rId) {
                        position = index
                    } else if (it.rId == replyData?.mainRId) {
                        position = index
                    }
                    it.floorList?.floor?.forEach { floor ->
                        if (userId.compareTo(floor.user.userBase.uId) == 0) {
                            floor.isAuthor = true
                        }
                    }
                }
                // Index 0 is skipped. Example: a match at 3 with 10 comments scrolls to 3 after
                // 500 ms; otherwise a scrollPosition of 0 to 9 set by send is used after 100 ms.
                if (position in 1 until preCommentSize) {
                    mBinding.root.postDelayed({
                        layoutManager.scrollToPosition(position)
                    }, 500)
                } else if (scrollPosition >= 0 && preCommentSize > scrollPosition) {
                    // scrollPosition is reset below, so keep the target for the delayed scroll
                    val target = scrollPosition
                    mBinding.root.postDelayed({
                        layoutManager.scrollToPosition(target)
                    }, 100)
                }
                // Reset so a plain refresh later does not reuse an old target.
                scrollPosition = -1
                // The header shows the server's total reply count, not the number of loaded rows.
                mBinding.countView.text = "${flow.whisper.replyNum}条评论"
            }


            // Nothing extra happens after a load-more page.
            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<Reply>> = Consumer<IPageWapper<Reply>> { }
        }
        // Must run before mAdapter is used below.
        mDelegate.setup(multiTypeDelegate)

        // Only these view ids deliver child clicks.
        mDelegate.mAdapter.addClickableViewId(R.id.reply_portrait)
        mDelegate.mAdapter.addClickableViewId(R.id.btn_zan)
        mDelegate.mAdapter.addClickableViewId(R.id.reply_item)
        mDelegate.mAdapter.addClickableViewId(R.id.more_floor)
        // The more_floor case reaches onMoreFloor, which ignores any row that is not a MoreFloor.
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val reply = mDelegate.mAdapter.getItemData(position) as Reply
            when (view.id) {
                R.id.more_floor -> {
                    onMoreFloor(reply)
                }
                R.id.btn_zan -> {
                    toggleLike(view, reply, position)
                }
                else -> {
                    // A local reply opens the menu instead of starting a reply to it.
                    if (reply.isLocal) {
                        showReplyMenu(reply)
                    } else {
                        replyTarget = reply
                        beginReply()
                    }
                }
            }
        }
        mDelegate.mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val reply = mDelegate.mAdapter.getItemData(position) as Reply
            showReplyMenu(reply)
            // Returning true consumes the long click.
            true
        }
        // 打开输入框 发送评论
        RxView.clicks(mBinding.sendButton).subscribe {
            // The send button uses action 2. With no target the current text is prefilled; with a
            // target only a hint naming that user is passed.
            if (replyTarget == null) {
                val text = mBinding.content.text.toString()
                openCommentInput(InputData(2, content = text))
            } else {
                val text = String.format("回复@%s:", replyTarget?.user?.userBase?.nickName)
                openCommentInput(InputData(2, hint = text))
            }
        }

        // 关闭评论列表
        RxView.clicks(mBinding.imageView).subscribe {
            this.dismiss()
        }

        // 打开输入框 回复评论
        RxView.clicks(mBinding.content).subscribe {
            // Tapping the field uses action 1. Tapping it empty while a target is set drops the
            // target and starts a top-level comment.
            val text = mBinding.content.text.toString()
            if (replyTarget == null) {
                openCommentInput(InputData(1, content = text))
            } else {
                if (TextUtils.isEmpty(text)) {
                    replyTarget = null
                    openCommentInput(InputData(1, content = text))
                } else {
                    val hintText = String.format("回复@%s:", replyTarget?.user?.userBase?.nickName)
                    openCommentInput(InputData(1, text, hintText))
                }
            }
        }

    }

    /**
     * -1 means no pending scroll; send sets it to the target's index or to 0.
     */
    private var scrollPosition = -1

    private fun beginReply() {
        // Brings the target comment to the top before the input screen opens.
        val pos = mDelegate.mAdapter.data.indexOf(replyTarget)
        layoutManager.scrollToPositionWithOffset(pos, 0)
        // Cleared so the input screen opens empty with only the reply hint.
        mBinding.content.text = ""
        val text = String.format("回复@%s:", replyTarget?.user?.userBase?.nickName)
        openCommentInput(InputData(1, hint = text))
    }

    private fun showReplyMenu(reply: Reply) {
        // True when the viewer wrote the reply or owns the item, so an owner is offered delete on
        // every comment.
        val isSelf = reply.user?.isSelf == 1 || commentFlow?.whisper?.user?.isSelf == 1
        // Despite its name, this flag controls the report entry: shown unless the viewer wrote the
        // reply.
        val canReply = reply.user?.isSelf != 1

        val menuItems = arrayListOf<String>()

        menuItems.add(getString(R.string.reply))

        // Chat is offered only when isSelf is exactly 0; a null user gets no chat entry but does
        // get report.
        if (reply.user?.isSelf == 0) {
            menuItems.add(getString(R.string.im))
        }

        if (isSelf) {
            menuItems.add(getString(R.string.delete))
        }

        if (canReply) {
            menuItems.add(getString(R.string.report))
        }

        // The tapped label is matched by text, so the four labels must differ.
        DialogHelper.showListDialog(activity!!, menuItems, { _, _, position ->
            when (menuItems[position]) {
                getString(R.string.reply) -> {
                    replyTarget = reply
                    beginReply()
                }
                getString(R.string.im) -> {
                    openChat(reply)
                }
                getString(R.string.delete) -> {
                    if (isSelf) {
                        onDelete(reply)
                    } else {
                        onReport(reply)
                    }
                }
                getString(R.string.report) -> {
                    onReport(reply)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun onMoreFloor(reply: Reply) {
        // Only a MoreFloor row can load more floors.
        if (reply !is MoreFloor) {
            return
        }
        val params = HashMap<String, String>()
        val floor = reply.floor
        // The cursor comes from the floor page already loaded on this row.
        if (floor != null && floor.pageKey != null && floor.pageValue != null) {
            params[floor.pageKey!!] = floor.pageValue!!
        }
        mService.getFloorList(reply.rId, params).subscribe(Consumer<FloorFlow> {
            if (it.hasError) {
                return@Consumer
            }
            // Storing the new page makes the next tap ask for the page after it; caculateHasMore
            // is recomputed from it.
            reply.floor = it.floorList
            reply.caculateHasMore()
            val list = it.floorList.floor
            if (!list.isEmpty()) {
                list.forEach {floor->
                    if (userId.compareTo(floor.user.userBase.uId) == 0) {
                        floor.isAuthor = true
                    }
                }
                val adapter = mDelegate.mAdapter
                // New floors are inserted starting at the MoreFloor row's index. Example: the row
                // at 5 and 3 floors fill 5 to 7, and the range notified matches.
                val start = adapter.data.indexOf(reply)
                adapter.addAll(start, list)
                adapter.notifyItemRangeInserted(start, list.size)
            }
        }, Consumer<Throwable> { })

    }

    private var userId = ""

    private fun onReport(data: Reply) {
        // The success toast is shown once the report request completes without an error;
        // otherwise the error's message is shown.
        ReportItemDialog(requireContext(), { t ->
            val param = hashMapOf("yUId" to (data.user?.userBase?.uId ?: ""), "wId" to mWId.toString(), "rId" to data.rId.toString(), "type" to t.toString())
            // yUId is the reply author's uId or "", and type is the value the dialog passes back.
            commonService.report(param).subscribe({
                context?.let { c -> ToastUtils.showToast(c, if (it.hasError) it.error.usermsg else c.resources.getString(R.string.big_image_succ_report)) }
            }, { e ->
                context?.let { c -> ToastUtils.showToast(c, e.message) }
            })
        }).show()
    }

    private fun openChat(reply: Reply) {
        // Requires an attached activity and a completed refresh, since both use !!.
        ChatRouter.startChat(activity!!, commentFlow!!.whisper, reply.toWhisperReplyData(mWId))
    }

    @SuppressLint("CheckResult")
    private fun send(s: String) {
        // 0 marks a top-level comment.
        val replyId = if (replyTarget != null) replyTarget!!.rId else 0L
        mService.addComment(mWId, replyId, s).subscribe(Consumer<CommentAdd>() {
            if (it.hasError) {
                ToastUtils.showToast(requireContext(), it.error.usermsg)
                return@Consumer
            }
            mBinding.content.text = ""
            if (replyTarget != null) {
                // Remembers the target's index so the refresh scrolls back to it; -1 or 0 becomes
                // 0. Example: target at 4 scrolls to 4; a new comment scrolls to 0.
                scrollPosition = mDelegate.mAdapter.data.indexOf(replyTarget)
                replyTarget = null
            }
            if (scrollPosition <= 0) {
                scrollPosition = 0
            }
            replyTarget = null
            // Reloads the first page; the refresh consumer then applies scrollPosition.
            mDelegate.doRefresh(false)
        }, Consumer<Throwable> { e ->
            context?.let { c -> ToastUtils.showToast(c, e.message) }
        })
    }

    private fun toggleLike(view: View, reply: Reply, i: Int) {
        // The count changes in the adapter at once; the request's result and errors are ignored.
        if (reply.hasLiked == 0) {
            reply.hasLiked = 1
            reply.likeNum = reply.likeNum + 1
            mService.addLike(reply.rId).subscribe({ }, { })
            mDelegate.mAdapter.setData(i, reply)
        } else if (view.getTag(R.id.tag_index) != true) {
            reply.hasLiked = 0
            reply.likeNum = reply.likeNum - 1
            mDelegate.mAdapter.setData(i, reply)
            mService.removeLike(reply.rId).subscribe({ }, { })
        }
        view.setTag(R.id.tag_index, false)
    }

    @SuppressLint("CheckResult")
    private fun onDelete(reply: Reply) {
        // The list is reloaded only after the server accepts the delete.
        mService.deleteComment(reply.rId).subscribe(Consumer<CommonData> {
            if (it.hasError) {
                context?.let { c -> ToastUtils.showToast(c, it.error.usermsg) }
                return@Consumer
            }
            mDelegate.doRefresh(false)
        }, Consumer<Throwable> { e ->
            context?.let { c -> ToastUtils.showToast(c, e.message) }
        })
    }

    @SuppressLint("CheckResult")
    private fun openCommentInput(data: InputData) {

        // The host activity must be a BaseActivity; the observable provides the request code used
        // for the result.
        val observable = ResultObservable<InputData>(activity as BaseActivity)
        val postcard = ARouter.getInstance().build("/song/commentInput")
        postcard.withObject("data", data)
        postcard.withTransition(0, 0)
        // Passing the request code routes the input screen's result to this observable.
        postcard.navigation(activity, observable.requestCode)
        // The subscription ends when this fragment is destroyed.
        observable.bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<BBResult<InputData>> { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    result.data?.let {
                        // The returned text is written back for any action, so a draft stays in
                        // the field; only action 3 sends it.
                        mBinding.content.text = it.content
                        if (it.action == 3) {
                            // 发送文字
                            send(it.content)
                        }
                    }
                }
            })

    }

    /**
     * Emptied by clearViewCache.
     */
    private var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The cache is cleared after the view is gone.
        clearViewCache()
    }
}
