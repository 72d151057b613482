/*
 * Shows a live room's chat list and a single pinned card message, both fed from
 * LiveMessageManager. A Handler loop drains the manager's queue: each refresh appends new messages
 * and then waits about 50 ms before the next refresh. The loop starts when the view is attached
 * and stops when it is detached. Auto-scroll to the newest row is paused while the user touches or
 * scrolls and is re-armed by delayed scroll-to-bottom messages. Touching the card resends it
 * through LiveService, and an EventBus event plays or stops a message's audio.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.adk.core.helper.ViewHelper
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveMsgViewBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 房间消息滚动消息体
 */
class LiveMsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: LiveMsgViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_msg_view, this, true)
    private val messageAdapter: CommonRecyclerViewAdapter<LiveMsgData> = CommonRecyclerViewAdapter()
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private val layoutManager: LinearLayoutManager

    /**
     * The three `what` codes share one Handler. Each sender removes pending copies of its code
     * first, so at most one of each is queued.
     */
    private val msgScrollToBottom = 1
    private val msgRefresh = 10
    private val msgThrottle = 11
    private var itemCount = 0
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var lastScrollTime = 0L
    /**
     * This is true from touch-down or any non-idle scroll until a scroll-to-bottom message runs.
     * While it is true, new messages show the tip instead of scrolling.
     */
    private var isUserTouching = false
    private var isPaused = false
    private var listenerRef: WeakReference<LivingPageListener>? = null

    /**
     * `Handler()` with no looper binds to the looper of whichever thread first reads
     * `mScrollHandler`.
     */
    private val scrollHandlerLazy = lazy {
        Handler(Handler.Callback { msg ->
            when (msg.what) {
                msgScrollToBottom -> {
                    isUserTouching = false
                    scrollToLatest()
                    true
                }
                // This spaces refreshes at least 50 ms after lastScrollTime. For example, if
                // lastScrollTime was 30 ms ago, the throttle is re-posted for the remaining 20 ms;
                // otherwise a refresh is posted at once.
                msgThrottle -> {
                    val currentTime = System.currentTimeMillis()
                    // If the clock reads earlier than lastScrollTime, the gap would be negative
                    // and the wait longer than 50 ms. Clamping makes the gap 0, so the wait is
                    // exactly 50 ms.
                    if (lastScrollTime > currentTime) {
                        lastScrollTime = currentTime
                    }
                    if (currentTime - lastScrollTime < 50L) {
                        val remaining = 50L - (currentTime - lastScrollTime)
                        msg.target.removeMessages(msgThrottle)
                        msg.target.sendEmptyMessageDelayed(msgThrottle, remaining)
                    } else {
                        msg.target.removeMessages(msgRefresh)
                        msg.target.sendEmptyMessage(msgRefresh)
                    }
                    true
                }
                msgRefresh -> {
                    refreshMessageList()
                    // Each refresh re-posts the throttle, so the cycle repeats until
                    // onDetachedFromWindow clears the queue.
                    msg.target.sendEmptyMessageDelayed(msgThrottle, 50L)
                    true
                }
                else -> true
            }
        })
    }
    private val mScrollHandler: Handler get() = scrollHandlerLazy.value

    init {
        binding.msgList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Stacking from the end keeps a short list pinned to the bottom, next to the newest
        // message.
        layoutManager.setStackFromEnd(true)
        binding.msgList.layoutManager = layoutManager

        val spaceDecoration = CommonSpaceItemDecoration(0, resources.getDimensionPixelSize(R.dimen.default_gap_3), false, false, true, true, false, null)
        binding.msgList.addItemDecoration(spaceDecoration)

        messageAdapter.setMultiTypeDelegate(MsgDelegate())
        messageAdapter.addClickableViewId(R.id.content)
        messageAdapter.addClickableViewId(R.id.repeat_btn)
        binding.msgList.adapter = messageAdapter

        binding.msgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                // Any dragging or settling hides the new-message tip and blocks auto-scroll. Only
                // a return to idle re-arms it, and only while the view is not paused.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    isUserTouching = true
                    binding.newMsgTip.visibility = View.GONE
                } else if (!isPaused) {
                    scheduleAutoScroll()
                }
            }
        })

        setOnTouchListener { _, event -> handleTouch(event) }

        messageAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }

        RxView.clicks(binding.newMsgTip).subscribe { onScrollButtonClick(it) }
        RxView.clicks(binding.msgRepeatItem.repeatButton).subscribe { onCurrentMessageClick(it) }
    }

    val mAdapter: CommonRecyclerViewAdapter<LiveMsgData>
        get() = messageAdapter

    /**
     * The listener is held through a WeakReference, so this view does not keep it alive.
     * `setListener(null)` stores a reference that yields null, and `onMsgTouch` is then skipped.
     */
    var mListener: WeakReference<LivingPageListener>?
        get() = listenerRef
        set(value) {
            listenerRef = value
        }

    fun setListener(listener: LivingPageListener?) {
        this.listenerRef = WeakReference(listener)
    }

    private fun triggerScrollToBottom() {
        mScrollHandler.removeMessages(msgScrollToBottom)
        mScrollHandler.sendEmptyMessage(msgScrollToBottom)
    }

    private fun triggerRefresh() {
        mScrollHandler.removeMessages(msgRefresh)
        mScrollHandler.sendEmptyMessage(msgRefresh)
    }

    private fun scheduleAutoScroll() {
        mScrollHandler.removeMessages(msgScrollToBottom)
        // At the last item the scroll happens at once; otherwise it waits 20 s.
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            mScrollHandler.sendEmptyMessage(msgScrollToBottom)
        } else {
            mScrollHandler.sendEmptyMessageDelayed(msgScrollToBottom, 20000L)
        }
    }

    private fun scrollToLatest() {
        ViewHelper.scrollToBottom(binding.msgList)
        binding.newMsgTip.visibility = View.GONE
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollHandler.removeMessages(msgScrollToBottom)
                isUserTouching = true
                listenerRef?.get()?.onMsgTouch()
            }
            MotionEvent.ACTION_UP -> {
                scheduleAutoScroll()
            }
        }
        // Returning false leaves the event unconsumed, so the event continues through the normal
        // touch handling.
        return false
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The repeat button resends that row and removes it from the list once the send succeeds.
        // A tap on the content instead holds auto-scroll for 3 s.
        if (view.id == R.id.repeat_btn) {
            val msg = adapter.getItem(position) as LiveMsgData
            resendMessage(msg, true)
        } else {
            isUserTouching = true
            mScrollHandler.removeMessages(msgScrollToBottom)
            mScrollHandler.sendEmptyMessageDelayed(msgScrollToBottom, 3000L)
        }
    }

    /**
     * New rows are always appended. The view jumps to the bottom only if the user is not touching
     * and the list is idle; otherwise the new-message tip is shown. A null or empty list changes
     * nothing.
     */
    private fun setTextMsgList(list: List<LiveMsgData>?) {
        val shouldScroll = list != null && list.isNotEmpty()
        if (shouldScroll) {
            messageAdapter.addData(list!!)
            val wasAtBottom = !isUserTouching && scrollState == RecyclerView.SCROLL_STATE_IDLE
            itemCount = messageAdapter.itemCount
            binding.newMsgTip.visibility = if (wasAtBottom) View.GONE else View.VISIBLE
            if (wasAtBottom) {
                mScrollHandler.removeMessages(msgScrollToBottom)
                mScrollHandler.sendEmptyMessage(msgScrollToBottom)
            }
        }
    }

    /**
     * Only one card is shown at a time. While one is bound, the queue is not polled, and each card
     * is scheduled to hide after 6 s.
     */
    private fun showNextMessage() {
        if (binding.liveMsgData != null) return
        val next = LiveMessageManager.getInstance().pollCardMsg() ?: return
        binding.liveMsgData = next
        mScrollHandler.postDelayed(hideRunnable, 6000L)
    }

    /**
     * This is declared after the init block, so it is assigned after init runs. Only methods
     * called later read it.
     */
    private val hideRunnable = Runnable { hideCurrentMessage() }

    /**
     * Before clearing, the shown card is passed back to `LiveMessageManager.addMessage`.
     */
    private fun hideCurrentMessage() {
        if (binding.liveMsgData != null) {
            LiveMessageManager.getInstance().addMessage(binding.liveMsgData)
        }
        binding.liveMsgData = null
    }

    /**
     * An error response only shows its user message and leaves state unchanged. On success, the
     * returned message is added to the manager, the card is cleared and its pending hide is
     * cancelled. When removeOnSuccess is set, the original row is also removed from the list, with
     * its index found by `indexOf`.
     */
    private fun resendMessage(data: LiveMsgData?, removeOnSuccess: Boolean = false) {
        if (data == null) return
        liveService.zSend(LiveMessageManager.getInstance().roomId, System.currentTimeMillis(), 1, data.content!!, 0).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            LiveMessageManager.getInstance().addMessage(it.msg)
            binding.liveMsgData = null
            mScrollHandler.removeCallbacks(hideRunnable)
            if (removeOnSuccess) {
                messageAdapter.remove(messageAdapter.data.indexOf(data))
            }
        }, {
            ToastUtil.showToast(context, it.localizedMessage ?: it.toString())
        })
    }

    fun refreshMessageList() {
        setTextMsgList(LiveMessageManager.getInstance().drainMessageList())
        showNextMessage()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Every gesture asks the parent not to intercept, so enclosing scrollable containers
        // cannot take over drags that start on this list.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Detaching removed the pending hide. A card that is still bound gets a fresh 6 s hide
        // here so it does not stay on screen forever.
        if (binding.liveMsgData != null) {
            mScrollHandler.postDelayed(hideRunnable, 6000L)
        }
        triggerRefresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null clears every queued message and runnable on this Handler, which ends the
        // refresh loop, any pending scroll and the card's hide timer.
        mScrollHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        // For event type 3003, data2 is cast to the message row and data1 to its audio URL. The
        // row is marked read and redrawn. If audio is already playing, a stop request is posted;
        // otherwise a play request with that one URL is posted.
        if (msg.messageType == 3003) {
            val liveMsgData = msg.data2 as LiveMsgData
            liveMsgData.hasRead = true
            messageAdapter.notifyItemChangedWithData(liveMsgData)

            val urlList = ArrayList<String>()
            urlList.add(msg.data1 as String)
            if (AudioPlayManager.isPlaying()) {
                AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.STOP, 0))
            } else if (urlList.isNotEmpty()) {
                AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.PLAY, 0, urlList))
            }
        }
    }

    /**
     * `setNewData(null)` empties the adapter. The flags are reset so that the next batch of
     * messages scrolls into view instead of showing the tip.
     */
    fun clearMessages() {
        messageAdapter.setNewData(null)
        binding.newMsgTip.visibility = View.GONE
        isUserTouching = false
        scrollState = RecyclerView.SCROLL_STATE_IDLE
    }

    fun setPaused(paused: Boolean) {
        isPaused = paused
        // While paused, an idle scroll no longer schedules auto-scroll. If the user is mid-touch,
        // the already queued scroll is dropped too, so the list stays where the user left it.
        if (paused && isUserTouching) {
            mScrollHandler.removeMessages(msgScrollToBottom)
        }
    }

    private fun onScrollButtonClick(o: Any?) {
        triggerScrollToBottom()
    }

    private fun onCurrentMessageClick(o: Any?) {
        resendMessage(binding.liveMsgData)
    }
}
