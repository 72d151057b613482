/*
 * Builds the main overlay of a live room: it inflates the page binding, wires the pagers, the
 * message list, the horizontal member strip and the header and footer clicks, and passes user
 * actions on to mListener or mActivity. The text message list auto-scrolls through mScrollHandler,
 * which takes delayed messages keyed by the msg* ids. Touches and scrolls on the list cancel and
 * re-arm those messages, and they update baseMode. setTextMsgList reads baseMode together with
 * isAutoScrollPaused and lastMsgCount to decide whether to reload the list and jump to the bottom.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.RelativeLayout
import cn.peldarel.adk.base.BaseRecyleAdapter
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.FmCallUp
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.gift.GiftDialog
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.adapter.LiveUserListAdapter
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.guard.GuardDialog
import cn.peldarel.baobao.request.RelationService
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

/**
 * Besides being the room page, it serves as the gold-egg dialog callback and as the banner
 * callback, the latter passed to mBinding.banner in initViews.
 */
class NormalLivingView : RelativeLayout, GoldEggDialog.IGoldEggInterface, ILiveBanner {

    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var mAnchorHeaderBinding: LiveAnchorHeaderLayoutBinding
    lateinit var viewModel: LiveViewModel
    lateinit var mMemberAdapter: LiveUserListAdapter
    lateinit var mTextMsgListAdapter: LiveMsgListAdapter
    lateinit var headLineView: HeadLineView
    lateinit var mContext: Context
    lateinit var mListener: LivingPageListener
    private var userProfile: UserProfileData? = null
    private var sysextConfig: SysextConfigData? = null
    private var liveMsgData: LiveGetMsgData? = null
    private var hasLoaded = false
    var mRoom: RoomData? = null
    private var giftList: GiftList? = null
    var mActivity: LivingActivity? = null
    private var giftDialog: GiftDialog? = null
    private var guardDialog: GuardDialog? = null
    private var fmCallUp: FmCallUp? = null
    private var fmCallUpShown = false
    private lateinit var liveService: LiveService
    private lateinit var relationService: RelationService

    /**
     * Holds the latest AbsListView scroll state of the message list, as set by its scroll
     * listener. It starts idle so that the first message batch can auto-scroll.
     */
    private var baseMode = AbsListView.OnScrollListener.SCROLL_STATE_IDLE
    private var currentIndex = 0
    private var pendingCount = 0
    private var isAutoScrollPaused = false
    private var giftFromProfile = false
    /**
     * Size of the last list given to the adapter; 0 means no list has been counted yet.
     */
    private var lastMsgCount = 0
    private val msgScrollBottom: Int
    private val msgCountCheck: Int
    private val msgScrollTop: Int
    private val msgRepeatTick: Int
    /**
     * All delayed list behaviour runs through this handler, so removing a message id here cancels
     * that pending action.
     */
    val mScrollHandler: Handler

    val opsGroupView: View
        get() = mBinding.opsGroup

    fun refreshMsgList() {
        setTextMsgList(LiveMessageManager.sharedInstance().getTextMsgList())
    }

    /**
     * Removing the pending tick before sending it again leaves at most one msgRepeatTick queued
     * from this call, so repeated calls do not stack ticks.
     */
    fun resetScrollTimer() {
        mScrollHandler.removeMessages(msgRepeatTick)
        mScrollHandler.sendEmptyMessage(msgRepeatTick)
    }

    /**
     * A null list clears the adapter and leaves lastMsgCount unchanged.
     */
    fun setTextMsgList(it: List<LiveMsgData>?) {
        if (it == null) {
            mTextMsgListAdapter.setMessages(null)
            return
        }
        // nothing to refresh while the message count is unchanged
        if (lastMsgCount == 0) {
            lastMsgCount = it.size
            mScrollHandler.sendEmptyMessageDelayed(msgCountCheck, 1000)
        } else if (lastMsgCount == it.size) {
            return
        }
        mTextMsgListAdapter.setMessages(it)
        // Read back from the adapter rather than from it.size, so the next comparison uses what
        // the adapter actually holds.
        lastMsgCount = mTextMsgListAdapter.count
        // With currentIndex at its initial 0, this only matches when baseMode is
        // SCROLL_STATE_IDLE, so the list is not pulled to the bottom while the user is dragging or
        // flinging it.
        if (!isAutoScrollPaused && baseMode == currentIndex) {
            mScrollHandler.sendEmptyMessageDelayed(msgScrollBottom, 0)
        }
    }

    private var fadeState = 0
    private var from = 0

    private fun initViews() {
        // Throws ClassCastException unless the context is a LivingActivity.
        mActivity = mContext as LivingActivity
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child.
        val b = DataBindingUtil.inflate<LivingNormalPageLayoutBinding>(inflater, R.layout.living_normal_page_layout, this, true)
        mBinding = b
        b.livingView = this
        b.activity = mActivity
        headLineView = HeadLineView(mBinding.headline.root, mListener)
        // Restores pendingCount from preferences under beautyLevelKey, with the current value as
        // the default.
        pendingCount = SharedPreferenceHelper.getInt(beautyLevelKey, pendingCount)
        mBinding.leftPager.setLivingPageListener(mListener)
        mBinding.rightPager.setLivingPageListener(mListener)
        if (BBAccountMananger.sharedInstance().getShareFlag() == 1) {
            mBinding.shareBtn.visibility = View.GONE
        } else {
            mBinding.shareBtn.visibility = View.VISIBLE
        }
        mTextMsgListAdapter = LiveMsgListAdapter(mContext, mListener)
        mBinding.msgList.adapter = mTextMsgListAdapter

        mAnchorHeaderBinding = mBinding.anchorHeader
        mBinding.banner.setMCallback(this)

        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.memberList.layoutManager = layoutManager//设置为一个线性布局方式
        mBinding.memberList.setHasFixedSize(true)
        mBinding.memberList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // currentIndex is 0 here, which equals RecyclerView.SCROLL_STATE_IDLE. Each time
                // the member strip stops scrolling, the pending msgScrollTop is cancelled and
                // re-posted 3 s later.
                if (newState == currentIndex) {
                    mScrollHandler.removeMessages(msgScrollTop)
                    mScrollHandler.sendEmptyMessageDelayed(msgScrollTop, 3000)
                }
            }
        })
        mMemberAdapter = LiveUserListAdapter(mActivity, R.layout.live_user_portrait_layout)
        mMemberAdapter.setOnItemClickListener(object : BaseRecyleAdapter.OnItemClickLitener {
            override fun onItemClick(view: View?, position: Int) {
                // The cast assumes every item in the member adapter is a UserProfileData.
                val userListInfo = mMemberAdapter.getItem(position) as UserProfileData
                mListener.showUserInfo(userListInfo, false)
            }
        })

        mBinding.memberList.adapter = mMemberAdapter

        RxView.clicks(mBinding.chatLayout).subscribe { this@NormalLivingView.postRoomEvent() }
        RxView.clicks(mBinding.avatarImage).subscribe { this@NormalLivingView.openMedalPage() }
        RxView.clicks(mAnchorHeaderBinding.anchorView).subscribe { this@NormalLivingView.onAnchorViewClick() }
        RxView.clicks(mBinding.tipText).subscribe { this@NormalLivingView.openHotTopPage() }
        RxView.clicks(mBinding.footerLayout).subscribe { this@NormalLivingView.onFooterClick() }
        RxView.clicks(mBinding.headerLayout).subscribe { this@NormalLivingView.getGuardInfo() }
        RxView.clicks(mBinding.moreButton).subscribe { mActivity?.onMoreClick() }
        RxView.clicks(mBinding.rippleView).subscribe { mActivity?.onCloseClick() }
        RxView.clicks(mBinding.closeButton).subscribe { mListener?.onCloseClick() }
        mBinding.msgList.setOnTouchListener(object : View.OnTouchListener {
            // A finger down cancels the pending list toggle and tells the listener. Lifting it
            // restarts the 3 s delay before the list scrolls back to the bottom.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollHandler.removeMessages(msgToggleList)
                        isPendingRefresh = true
                        mListener.onMsgListTouch()
                    }
                    MotionEvent.ACTION_UP -> {
                        mScrollHandler.removeMessages(msgToggleList)
                        mScrollHandler.removeMessages(msgScrollBottom)
                        mScrollHandler.sendEmptyMessageDelayed(msgScrollBottom, 3000)
                    }
                }
                // Returning false leaves the event unconsumed, so the ListView still scrolls
                // normally.
                return false
            }
        })
        mBinding.msgList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Stored for setTextMsgList, which only auto-scrolls when this is idle.
                baseMode = scrollState
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    mScrollHandler.removeMessages(msgToggleList)
                    // Coming to rest restarts the 3 s countdown to msgScrollBottom, as lifting a
                    // finger does.
                    mScrollHandler.removeMessages(msgScrollBottom)
                    mScrollHandler.sendEmptyMessageDelayed(msgScrollBottom, 3000)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
        RxView.clicks(mAnchorHeaderBinding.root).subscribe {
            // The room's anchor profile is only shown when both the room and its user are set.
            if (null !== mRoom && null !== mRoom!!.user) {
                mListener.showUserInfo(mRoom!!.user, true)
            }
        }

        sysextConfig = StategyManager.sharedInstance().getSysextConfig()
        // Only the audience view gets a gift button; in every other case both the gift button and
        // the PK gift layout are hidden.
        if (fadeState == LivingActivity.TYPE_AUDIENCE) {
            mBinding.giftBtn.visibility = View.VISIBLE
        } else {
            mBinding.giftBtn.visibility = View.GONE
            mBinding.pkGiftLayout.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var giftTipKey: String? = null
        @JvmField
        var beautyLevelKey: String? = null
    }
}
