/*
 * Drives the PK and co-streaming overlay of a live room page. Each server update enters through
 * bindRoom, which switches on rtcRoom.activity: 0 runs an elapsed-time clock, 1 runs the PK flow
 * (match countdown, round banners, donor lists, prop animations, floating messages), and 2 and 3
 * run team and battle countdowns. The handlers compare the incoming room with currentRoom, and
 * bindRoom stores the new room only at its very end. rtcViews links each co-streamer's id to its
 * RtcMaskView, and the broadcast and player views move between singlePlayContainer and
 * rtcContainer. Call updateRoomData and bindPlayerView before binding rooms, because isSelfRoom
 * and playerView steer most branches.
 */
package cn.peldarel.baobao.live.lx

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.FasterAnimation
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.BattlePKInfo
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.PkDonateList
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.Props
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RtcUser
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.TeamPKInfo
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.PkWidgetUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.TrtcLiveRoom
import cn.peldarel.baobao.live.adapter.PkUserAdapter
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.PkCoverLayoutBinding
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraise
import cn.peldarel.baobao.live.pk.PkDonateDialog
import cn.peldarel.baobao.live.pk.PkMatchedDialog
import cn.peldarel.baobao.live.player.view.WrappedPlayerView
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.common.widget.AspectFrameLayout
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.time.BBTimeUtil

import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity

import java.lang.ref.WeakReference
import java.util.Date
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import net.ixvaza.streaming.rtmp.BroadCastView

/**
 * 直播间 PK / 连麦(RTC) 覆盖层的视图持有者.
 */
class RtcRoomViewHolder(
    private val context: Context,
    private val singlePlayContainer: FrameLayout,
    private val rtcContainer: FrameLayout,
    pkVideoBgView: View,
    private var broadCastView: BroadCastView?,
) {

    // region fields
    private val binding: PkCoverLayoutBinding = DataBindingUtil.bind(pkVideoBgView)!!
    /**
     * PK chat messages waiting to float up the screen. applyPkRoom caps the list at 400, dropping
     * the oldest first, and drainBulletQueue takes up to three per call.
     */
    private val bulletQueue = ArrayList<LiveMsgData>()
    /**
     * Round number whose banner last played. -1 means none, so after resetPkState the next PK's
     * first round shows its banner again.
     */
    private var lastRound = -1
    /**
     * Eighteen frame resources that playPropsAnimation plays on an avatar view when a booster prop
     * has just taken effect.
     */
    private val frameDrawables = intArrayOf(
        R.drawable.x0001, R.drawable.x0002, R.drawable.x0003,
        R.drawable.x0004, R.drawable.x0005, R.drawable.x0006,
        R.drawable.x0007, R.drawable.x0008, R.drawable.x0009,
        R.drawable.x0010, R.drawable.x0011, R.drawable.x0012,
        R.drawable.x0013, R.drawable.x0014, R.drawable.x0015,
        R.drawable.x0016, R.drawable.x0017, R.drawable.x0018
    )

    /**
     * Mask views keyed by the user's bbId as a string. The own-room self mask is stored here too,
     * so updateRtcUsers can update or remove it like any other user.
     */
    private val rtcViews = HashMap<String, RtcMaskView>()
    private var selfMaskView: RtcMaskView? = null
    /**
     * Ids of users whose RTC stream arrived before their mask view existed. updateUserView starts
     * their remote view once the mask is created and then drops the id.
     */
    private val pendingUserIds = ArrayList<String>()

    /**
     * Screen width relative to 720, passed to getRtcLayoutParams. A 1080 px wide screen gives 1.5.
     */
    private val widthScale = ScreenUtil.getScreenWidth() / 720f
    /**
     * 166/187 of the screen width. A 1080 px screen gives about 958.7 px.
     */
    private val rtcItemHeight = ScreenUtil.getScreenWidth() * 166 / 187f

    /**
     * Player for the remote stream. loadSubUrl moves it into rtcContainer, and attachToContainers
     * moves it back into singlePlayContainer.
     */
    private var playerView: WrappedPlayerView? = null
    private var extraView: View? = null
    private var bulletShown = false
    /**
     * Set only by showPkStatus and cleared by release. Until it is true, applyPkRoom and
     * updateSelfView stop after starting the match flow.
     */
    private var pkActive = false
    /**
     * True only while roomData.isSelf == 1, as set by updateRoomData.
     */
    private var isSelfRoom = false
    private var leftAnimation: FasterAnimation? = null
    private var rightAnimation: FasterAnimation? = null

    /**
     * Holds room.startTime. That value is multiplied by 1000 before being passed to Date, so it is
     * in seconds.
     */
    private var startTimeMillis = 0L
    /**
     * Advanced by 1000 on the Timer's own thread on each tick and read there. Only the text update
     * is posted to the UI thread.
     */
    private var elapsedMillis = 0L
    /**
     * overTime of the previous countdown update. At status 4000 the countdown is rebuilt only when
     * the new overTime differs from this.
     */
    private var lastOverTime = 0
    private var scaleAnimator: ValueAnimator? = null

    private var currentPk: PkInfo? = null
    private var currentRoom: RtcZRoom? = null
    private var roomData: RoomData? = null
    private var donateDialog: PkDonateDialog? = null
    private var listenerRef: WeakReference<LivingPageListener>? = null

    /**
     * java.util.Timer behind the activity-0 elapsed clock. It is null whenever no clock runs,
     * which handleIdleRoom uses to decide whether to start one.
     */
    private var timer: Timer? = null
    /**
     * Countdown for the current PK or team/battle phase. updateCountdowns replaces it, and
     * startPkCountdownTask starts it.
     */
    private var pkCountdown: TbCountDownTimer? = null
    /**
     * Three-second countdown shown before a match's status panel appears.
     */
    private var startCountdownTimer: TbCountDownTimer? = null
    private var matchedDialog: PkMatchedDialog? = null
    /**
     * Pending dismissal of the matched dialog. release removes it from the view's queue so it
     * cannot start a countdown after teardown.
     */
    private var matchedDismiss: Runnable? = null
    /**
     * A single shared instance, so release can cancel a posted start with removeCallbacks.
     */
    private val startPkCountdownTask = Runnable { pkCountdown!!.start() }
    /**
     * Posted 3 s after the entrance animation ends. Because it turns bullets on, later calls to
     * playEntranceAnimation return early until release turns bullets off.
     */
    private val hidePanelsTask = Runnable {
        binding.layoutLeft.visibility = View.GONE
        binding.layoutRight.visibility = View.GONE
        setBulletShown(true)
    }

    private var leftAdapter: PkUserAdapter? = null
    private var rightAdapter: PkUserAdapter? = null
    private var forceRefresh = false
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    // endregion

    init {
        // The two side frames report a PK user, the close and gift icons go through the first-kill
        // path, crownLeft and rightFrame report close, and both anchor cards ask to switch rooms.
        RxView.clicks(binding.frameLeft).subscribe { notifyListenerPk(true) }
        RxView.clicks(binding.frameRight).subscribe { notifyListenerPk(false) }
        RxView.clicks(binding.iconClose).subscribe { onPkFirstKill() }
        RxView.clicks(binding.giftIcon).subscribe { onPkFirstKill() }
        RxView.clicks(binding.crownLeft).subscribe { notifyListenerClose() }
        RxView.clicks(binding.rightFrame).subscribe { notifyListenerClose() }
        RxView.clicks(binding.anchorLeft.root).subscribe { confirmSwitchRoom() }
        RxView.clicks(binding.anchorRight.root).subscribe { confirmSwitchRoom() }
        setupRecyclerViews()
        setupScaleAnimator()
        binding.sysextConfig = StategyManager.getInstance().conf
    }

    // region public API

    fun attachToContainers(attachPlayer: Boolean = true) {
        // Moves the broadcast view, and for viewers the player view, back into the single-play
        // container. Each view is checked against its parent first, so repeated calls do not
        // detach and re-add it. Passing attachPlayer = false leaves the player where it is.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        broadCastView?.let {
            if (it.parent != singlePlayContainer) {
                ViewHelper.removeFromParent(it)
                singlePlayContainer.addView(it, lp)
            }
        }
        if (!isSelfRoom) {
            playerView?.let {
                if (it.parent != singlePlayContainer && attachPlayer) {
                    ViewHelper.removeFromParent(playerView)
                    singlePlayContainer.addView(playerView, lp)
                }
            }
        }
    }

    /**
     * Stores the message data in the binding, then binds its room with isTencent = true.
     */
    fun bindLiveData(
        data: LiveGetMsgData,
        pkDonateLists: LinkedList<PkDonateList>?,
        extraView: View?
    ) {
        binding.liveMsgData = data
        bindRoom(data.room, data.rtcZRoom, pkDonateLists, true, extraView)
    }

    /**
     * Applies one room update. It opens team or battle dialogs that first appear for the own room,
     * resets PK state when pkInfo disappears, dispatches on activity, syncs the RTC views, stops
     * the activity-0 clock when it no longer applies, and dismisses dialogs when the activity
     * changes. Every check compares against currentRoom, which is why the assignment at the end
     * must stay last.
     */
    fun bindRoom(
        room: RoomData,
        rtcRoom: RtcZRoom?,
        pkDonateLists: LinkedList<PkDonateList>?,
        isTencent: Boolean = true,
        extraView: View?
    ) {
        this.extraView = extraView
        // Fires only when battlePKInfo goes from absent to present, and only in the own room, so
        // repeated updates do not reopen the dialog.
        if (currentRoom?.battlePKInfo == null
            && rtcRoom != null
            && rtcRoom.battlePKInfo != null
            && room.isSelf == 1
        ) {
            LxManager.showBattlePkDialog(rtcRoom, context)
        }
        if (currentRoom?.teamPKInfo == null
            && rtcRoom != null
            && rtcRoom.teamPKInfo != null
            && room.isSelf == 1
        ) {
            LxManager.showTeamPkDialog(rtcRoom, context)
        }
        // The PK has ended on the server side: pkInfo was present before and is now gone.
        if (currentRoom?.pkInfo != null && rtcRoom?.pkInfo == null) {
            resetPkState()
        }
        drainPkBullets()
        // No room: hide extraView. Activity 1: leave it alone, since showPkStatus shows it once
        // the match countdown ends. Any other activity: show it.
        if (rtcRoom == null || rtcRoom.activity == 1) {
            if (rtcRoom == null && extraView != null) {
                extraView.visibility = View.GONE
            }
        } else {
            extraView?.visibility = View.VISIBLE
        }
        rtcRoom?.let {
            when (it.activity) {
                0 -> handleIdleRoom(rtcRoom)
                1 -> applyPkRoom(rtcRoom, room.user, pkDonateLists)
                2 -> handleTeamRoom(rtcRoom)
                3 -> handleBattleRoom(rtcRoom)
            }
        }
        updateRtcUsers(rtcRoom)
        // The top gift row belongs only to PK (activity 1). applyPkRoom decides its visibility
        // otherwise.
        if (rtcRoom == null || rtcRoom.activity != 1) {
            binding.topLayout.visibility = View.GONE
        }
        // The elapsed clock belongs only to activity 0, so any other activity or a null room stops
        // it.
        if (rtcRoom == null || rtcRoom.activity != 0) {
            timer?.cancel()
            timer = null
        }
        // Also true when the room becomes null: null differs from the previous activity, so
        // dialogs close.
        if (currentRoom != null && rtcRoom?.activity != currentRoom?.activity) {
            LxManager.dismissAllDialogs()
        }
        // Viewers reload the sub stream only when subUrlKey changes. With isTencent false no
        // reload happens here.
        if (!isSelfRoom && rtcRoom != null && rtcRoom.subUrlKey != null) {
            if (currentRoom?.subUrlKey != rtcRoom.subUrlKey && isTencent) {
                loadSubUrl(rtcRoom.subUrl)
            }
        }
        currentRoom = rtcRoom
    }

    /**
     * Held weakly, so this holder does not keep the listener from being collected. Every callback
     * is skipped once it is gone.
     */
    fun bindListener(listener: LivingPageListener) {
        listenerRef = WeakReference(listener)
    }

    fun bindPlayerView(playerViewNew: WrappedPlayerView?) {
        playerView = playerViewNew
    }

    fun currentRoomInfo(): RtcZRoom? = currentRoom

    /**
     * forceRefresh makes the next updateRtcUsers rebuild views even if roomUserVersion is
     * unchanged. The server is told with type 1.
     */
    fun onUserRtcEnter(userId: String) {
        forceRefresh = true
        requestRtcRoomChange(userId, 1)
        val userView = rtcViews[userId]
        if (userView == null) {
            // 视图尚未创建, 等该用户的 RtcMaskView 建好后再拉流
            pendingUserIds.add(userId)
            return
        }
        TrtcLiveRoom.getInstance().startRemoteView(userId, 0, userView.mTXCloudVideoView!!)
    }

    /**
     * Reports type 2, stops the remote view if the cloud instance exists, and drops the user's
     * mask from the layout and the map.
     */
    fun onUserRtcExit(userId: String) {
        forceRefresh = true
        requestRtcRoomChange(userId, 2)
        val userView = rtcViews[userId]
        TrtcLiveRoom.getInstance().cloud()?.stopRemoteView(userId, 0)
        binding.frameBottom.removeView(userView)
        rtcViews.remove(userId)
    }

    /**
     * 结束 PK / 连麦: 清掉 PK 相关 UI 与计时器, 移除 RTC 视图, 并通知页面监听器.
     */
    fun release() {
        // Clearing currentRoom first makes the next bindRoom treat its room as new, which reruns
        // the match flow and the self-view setup.
        currentRoom = null
        setBulletShown(false)
        binding.layoutLeft.clearAnimation()
        binding.layoutRight.clearAnimation()
        binding.layoutLeft.visibility = View.GONE
        binding.layoutRight.visibility = View.GONE
        binding.banner.setImageDrawable(null)
        LxManager.dismissAllDialogs()
        // Drops any pending matched-dialog dismissal so it cannot start a countdown on a released
        // overlay.
        matchedDismiss?.let { binding.root.removeCallbacks(it) }
        matchedDialog?.dismiss()
        binding.root.removeCallbacks(hidePanelsTask)
        binding.root.removeCallbacks(startPkCountdownTask)
        cancelTimers()
        // Only the own room gets the end toast, and only if a PK was current. bolBattle == 1 picks
        // the battle wording. This must run before resetPkState clears currentPk.
        currentPk?.let {
            if (isSelfRoom) {
                BdUtilHelper.showToastMessage(
                    context,
                    context.getString(if (it.bolBattle == 1) R.string.vsbattle_end else R.string.pk_end)
                )
            }
        }
        binding.pkStarted = false
        binding.showAvatar = false
        binding.user = null
        donateDialog?.dismiss()
        binding.layoutCenter.visibility = View.GONE
        extraView?.visibility = View.GONE
        binding.frameBottom.removeAllViews()
        rtcViews.clear()
        pkActive = false
        resetPkState()
        // The page listener is told last, after all overlay state is cleared.
        listenerRef?.get()?.onRelease(true)
    }

    /**
     * 清空所有视图与房间状态, 并停止播放器.
     */
    fun clearAll() {
        // Removing rtcContainer's children also detaches the wrapped broadcast view and the
        // player. clearPkViews then resets roomData, so isSelfRoom becomes false.
        rtcContainer.removeAllViews()
        rtcViews.clear()
        binding.centerText.text = ""
        release()
        clearPkViews()
        playerView?.stopPublishing()
    }

    /**
     * Also derives isSelfRoom, which decides dialog, countdown and stream-pull branches
     * throughout.
     */
    fun updateRoomData(roomData: RoomData?) {
        this.roomData = roomData
        isSelfRoom = roomData != null && roomData.isSelf == 1
    }

    // endregion

    // region PK 进入与流程

    private fun applyPkRoom(
        room: RtcZRoom,
        user: User?,
        pkDonateLists: LinkedList<PkDonateList>?
    ) {
        // Handler for activity 1. Without pkInfo the update is ignored entirely.
        if (room.pkInfo == null) return
        // The first update carrying pkInfo starts the match flow. fromMatch is true when part ==
        // 1000.
        if (currentRoom?.pkInfo == null) {
            handlePkMatched(room.pkInfo!!, room.pkInfo?.part == 1000)
        }
        // Before showPkStatus runs, only the match flow above happens for PK updates.
        if (!pkActive) return
        // Runs once, on the change into part 5000: it shows the server's over-tips text, clears
        // both praise views and drops queued messages.
        if (room.pkInfo!!.part == 5000 && currentPk?.part != 5000) {
            ToastUtil.showToast(context, room.pkInfo!!.pkOverTips)
            binding.secondPraiseView.g()
            binding.praiseView.g()
            bulletQueue.clear()
        }
        updateSelfView(room)
        // Must run before setCurrentPk below, because it compares the new prop lists with those of
        // the still-current previous PK.
        playPropsAnimation(room.pkInfo)
        showPkBanner(room.pkInfo)
        binding.user = user
        updateCountdowns(null, room.pkInfo, null)
        leftAdapter!!.part = room.pkInfo!!.part
        rightAdapter!!.part = room.pkInfo!!.part
        // The gift row shows only when donor lists exist, neither side has a shield prop (type
        // 999991) and bullets are on.
        val showGift = pkDonateLists != null
                && findShieldProps(room.pkInfo!!.propsList) == null
                && findShieldProps(room.pkInfo!!.yPropsList) == null
                && bulletShown
        binding.topLayout.visibility = if (showGift) View.VISIBLE else View.GONE
        leftAdapter!!.refreshData()
        rightAdapter!!.refreshData()
        pkDonateLists?.forEach { item ->
            if (item.user.size > 3) {
                item.user = LinkedList(item.user?.subList(0, 3))
            }
            // Host donors go left when bolInit == 1 and right otherwise. Non-host donors are added
            // only at part 5000, on the opposite side. For example, with bolInit 0, host donors go
            // right and opponent donors go left.
            if (item.isHost == 1) {
                if (room.pkInfo!!.bolInit == 1) {
                    leftAdapter!!.addData(item.user)
                } else {
                    rightAdapter!!.addData(item.user)
                }
            } else if (room.pkInfo!!.part == 5000) {
                if (room.pkInfo!!.bolInit == 1) {
                    rightAdapter!!.addData(item.user)
                } else {
                    leftAdapter!!.addData(item.user)
                }
            }
        }
        leftAdapter!!.notifyDataSetChanged()
        rightAdapter!!.notifyDataSetChanged()

        setCurrentPk(room.pkInfo)

        // Only messages with mType 0 become floating bullets.
        var messages: ArrayList<LiveMsgData>? = null
        val pkMsgList = room.pkInfo?.pkMsgList
        if (pkMsgList != null) {
            messages = ArrayList()
            pkMsgList.forEach {
                if (it.mType == 0) {
                    messages.add(it)
                }
            }
        }
        if (messages != null && messages.isNotEmpty()) {
            bulletQueue.addAll(messages)
            // Keeps the newest 400 entries. For example, 390 queued plus 20 new gives 410, and the
            // 10 oldest are dropped.
            while (bulletQueue.size > 400) {
                bulletQueue.removeAt(0)
            }
        }
        drainBulletQueue()
    }

    /**
     * Own room: show the matched dialog for 1 s, then the 3-second countdown. Viewer with
     * fromMatch: countdown only. Any other viewer: straight to the status panel.
     */
    private fun handlePkMatched(pkInfo: PkInfo, fromMatch: Boolean) {
        if (isSelfRoom) {
            val dialog = PkMatchedDialog(context)
            matchedDialog = dialog
            dialog.pkInfo = pkInfo
            dialog.show()
            val dismissTask = Runnable {
                dialog.dismiss()
                startPkCountdown(pkInfo, 1)
            }
            matchedDismiss = dismissTask
            binding.root.postDelayed(dismissTask, 1000L)
        } else if (fromMatch) {
            startPkCountdown(pkInfo, 1)
        } else {
            showPkStatus(1)
        }
    }

    /**
     * The match flow runs only on the first activity-2 update, when the previous room had another
     * activity or none. Matched means part == 1000.
     */
    private fun handleTeamRoom(room: RtcZRoom) {
        if (room.teamPKInfo == null) return
        if (currentRoom?.activity != 2) {
            handleMatchResult(room.teamPKInfo?.part == 1000, room.activity)
        }
        syncSelfRtcView(room)
    }

    /**
     * Unlike team mode, the match flow also reruns if the previous activity-3 room lacked
     * battlePKInfo. Matched means status == 1000.
     */
    private fun handleBattleRoom(room: RtcZRoom) {
        if (room.battlePKInfo == null) return
        if (currentRoom?.activity != 3 || currentRoom?.battlePKInfo == null) {
            handleMatchResult(room.battlePKInfo?.status == 1000, room.activity)
        }
        syncSelfRtcView(room)
    }

    /**
     * The own room always gets the countdown, even when not matched.
     */
    private fun handleMatchResult(matched: Boolean, activity: Int) {
        if (isSelfRoom || matched) {
            startPkCountdown(null, activity)
        } else {
            showPkStatus(activity)
        }
    }

    /**
     * Activity 0 handler. It stops any running PK countdown, shows the centre panel and keeps the
     * elapsed clock running.
     */
    private fun handleIdleRoom(room: RtcZRoom) {
        binding.pkStarted = false
        if (pkCountdown != null && pkCountdown!!.isRunning()) {
            pkCountdown!!.cancel()
            binding.centerText.text = null
        }
        binding.layoutCenter.visibility = View.VISIBLE
        extraView?.visibility = View.VISIBLE
        // The elapsed timer restarts only when the server's start time changes or the timer was
        // stopped. Repeated updates for the same connection keep counting.
        if (startTimeMillis != room.startTime || timer == null) {
            binding.centerText.setTextColor(context.resources.getColor(R.color.white))
            binding.showAvatar = true
            elapsedMillis = 0L
            startTimeMillis = room.startTime
            timer?.cancel()
            timer = Timer()
            // The first run is set at the server start time. If that time has already passed, the
            // Timer runs the missed executions back to back, so after a start 90 s ago
            // elapsedMillis quickly reaches about 90000.
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    elapsedMillis += 1000L
                    binding.frameBottom.post {
                        binding.centerText.text = BBTimeUtil.b(elapsedMillis)
                    }
                }
            }, Date(room.startTime * 1000), 1000)
        }
        syncSelfRtcView(room)
    }

    /**
     * Shared by activities 0, 2 and 3. It clears currentPk, updates team or battle countdowns, and
     * on first bind places the broadcaster's own view or the viewer's sub stream.
     */
    private fun syncSelfRtcView(room: RtcZRoom) {
        setCurrentPk(null)
        updateCountdowns(room.teamPKInfo, null, room.battlePKInfo)
        val self = room.rtcUserSelf
        // On the own room's first bind, the broadcast view is wrapped in an AspectFrameLayout
        // using its current width/height (720x1280 gives 0.5625). The wrapper goes into
        // rtcContainer, and a self mask with the same layout params goes into frameBottom.
        if (currentRoom == null && isSelfRoom) {
            rtcContainer.removeAllViews()
            broadCastView?.let {
                ViewHelper.removeFromParent(it)
                selfMaskView = RtcMaskView(context).apply {
                    mRoom = roomData
                    mBolHideVideo = true
                    mRtcUser = self
                    val lp = self!!.getRtcLayoutParams(widthScale, rtcItemHeight)
                    val wrapper = AspectFrameLayout(context).apply {
                        setAspectRatio(it.width.toFloat() / it.height)
                        addView(it)
                    }
                    rtcContainer.addView(wrapper, lp)
                    binding.frameBottom.addView(this, lp)
                    mRtcUser = self
                    rtcViews[self.bbId.toString()] = this
                }
            }
        } else {
            if (!isSelfRoom && currentRoom == null) {
                loadSubUrl(room.subUrl)
            }
        }
        // The self mask gets the new user object only when its offline flag differs.
        if (broadCastView != null && selfMaskView?.mRtcUser?.offline != self?.offline) {
            selfMaskView?.mRtcUser = self
        }
    }

    /**
     * PK version of the self-view setup, run only after pkActive. The broadcast view counts as
     * placed when its grandparent, the wrapper's parent, is rtcContainer.
     */
    private fun updateSelfView(room: RtcZRoom) {
        if (!pkActive) return
        val self = room.rtcUserSelf
        broadCastView?.let {
            val parentContainer = it.parent?.parent
            if (rtcContainer != parentContainer) {
                ViewHelper.removeFromParent(it)
                selfMaskView = RtcMaskView(context).apply {
                    mRoom = roomData
                    mBolHideVideo = true
                    mRtcUser = self
                    self?.let { user ->
                        val lp = user.getRtcLayoutParams(widthScale, rtcItemHeight)
                        val wrapper = AspectFrameLayout(context).apply {
                            setAspectRatio(it.width.toFloat() / it.height)
                            addView(it)
                        }
                        rtcContainer.addView(wrapper, lp)
                        binding.frameBottom.addView(this, lp)
                        rtcViews[user.bbId.toString()] = this
                    }
                }
            }
        }
        if (!isSelfRoom && currentRoom == null) {
            loadSubUrl(room.subUrl)
        }
        if (broadCastView != null && selfMaskView?.mRtcUser?.offline != self?.offline) {
            selfMaskView?.mRtcUser = self
        }
    }

    /**
     * Exactly one info object is expected. overTime and status are taken from team, then PK, then
     * battle, and the call returns if all three are null. The duration is (overTime − server
     * seconds) × 1000, so overTime 1000 at server time 940 gives 60000 ms.
     */
    private fun updateCountdowns(
        teamPKInfo: TeamPKInfo?,
        pkInfo: PkInfo?,
        battlePKInfo: BattlePKInfo?
    ) {
        if (teamPKInfo == null && pkInfo == null && battlePKInfo == null) return
        val overTime = teamPKInfo?.overTime ?: pkInfo?.overTime ?: battlePKInfo!!.overTime
        val status = teamPKInfo?.part ?: pkInfo?.part ?: battlePKInfo!!.status

        // Status 4000 rebuilds the countdown only when overTime changes, so repeated updates with
        // the same end time keep the running countdown.
        if (status == 4000) {
            if (lastOverTime != overTime) {
                pkCountdown?.cancel()
                pkCountdown = object : TbCountDownTimer(
                    (overTime - (TimeHelper.getServerTimeMillis() / 1000L)) * 1000L, 1000L
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished >= 0L) {
                            binding.centerText.text = BBTimeUtil.a(millisUntilFinished)
                        }
                        // 最后 10 秒变红并播放缩放动画
                        if (millisUntilFinished > 10000L) {
                            binding.centerText.setTextColor(context.resources.getColor(R.color.white))
                            if (scaleAnimator!!.isStarted) scaleAnimator!!.end()
                        } else {
                            binding.centerText.setTextColor(context.resources.getColor(R.color.red))
                            if (!scaleAnimator!!.isStarted) scaleAnimator!!.start()
                        }
                    }

                    override fun onFinish() {
                        pkCountdown!!.cancel()
                    }
                }
                // Started through the posted task rather than inline, so release can cancel a
                // start that has not run yet.
                binding.root.post(startPkCountdownTask)
            }
        } else if (status == 4100) {
            binding.centerText.text = context.getString(R.string.settling)
        } else if (status == 5000) {
            pkCountdown?.cancel()
            pkCountdown = object : TbCountDownTimer(
                (overTime - (TimeHelper.getServerTimeMillis() / 1000L)) * 1000L, 1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished >= 0L) {
                        binding.centerText.text = BBTimeUtil.a(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    pkCountdown!!.cancel()
                }
            }
            binding.root.post(startPkCountdownTask)
            if (scaleAnimator!!.isStarted) scaleAnimator!!.end()
            // Left wins for result 2 with bolInit 1, or result 0 with bolInit 0. Right wins for
            // the mirrored pairs, e.g. result 0 with bolInit 1. Other results, or a null pkInfo,
            // highlight neither side.
            if (pkInfo?.result == 2 && pkInfo.bolInit == 1
                || pkInfo?.result == 0 && pkInfo.bolInit == 0) {
                leftAdapter!!.highlighted = true
            } else if (pkInfo?.result == 2 && pkInfo.bolInit != 1
                || pkInfo?.result == 0 && pkInfo.bolInit != 0) {
                rightAdapter!!.highlighted = true
            }
        }
        lastOverTime = overTime
    }

    /**
     * Shows a 3-2-1 countdown and then the status panel for the given activity.
     */
    private fun startPkCountdown(pkInfo: PkInfo?, activity: Int) {
        binding.showAvatar = false
        binding.timeText.text = ""
        binding.timeText.visibility = View.VISIBLE
        binding.labelText.text = pkInfo?.startText

        startCountdownTimer?.cancel()
        // Ticks show the whole seconds left, rounded down: 3090 ms shows 3 and 2090 shows 2. A
        // tick under 1000 ms ends the count and shows the status panel. onFinish repeats that only
        // if pkActive is still false, so the panel is not shown twice.
        startCountdownTimer = object : TbCountDownTimer(3100L, 1000L) {
            override fun onFinish() {
                if (!pkActive) {
                    binding.timeText.visibility = View.GONE
                    if (currentPk?.bolPkRank == 1) {
                        BdUtilHelper.showToastMessage(context, "排位赛开始")
                    }
                    binding.labelText.text = null
                    showPkStatus(activity)
                }
                startCountdownTimer!!.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 1000L) {
                    binding.timeText.text =
                        Math.floor((millisUntilFinished / 1000f).toDouble()).toInt().toString()
                } else {
                    binding.timeText.visibility = View.GONE
                    if (currentPk?.bolPkRank == 1) {
                        BdUtilHelper.showToastMessage(context, "排位赛开始")
                    }
                    binding.labelText.text = null
                    showPkStatus(activity)
                }
            }
        }
        startCountdownTimer!!.start()
    }

    /**
     * Marks the match as active so later PK updates are fully applied. pkStarted is true only for
     * activity 1.
     */
    private fun showPkStatus(activity: Int) {
        pkActive = true
        binding.pkStarted = activity == 1
        binding.showAvatar = true
        binding.layoutCenter.visibility = View.VISIBLE
        extraView?.visibility = View.VISIBLE
        playVsAnimation(activity)
    }

    // endregion

    // region PK widget

    private fun setupRecyclerViews() {
        // The right list uses reverse layout, so its items fill from the right edge, mirroring the
        // left list. Item clicks and the three icons all open the donate dialog.
        val leftLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listLeft.layoutManager = leftLayout
        leftAdapter = PkUserAdapter(context).apply {
            layoutType = 1
            setOnItemClickListener { _, _ -> openPkDonateDialog() }
        }
        binding.listLeft.adapter = leftAdapter

        val rightLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        binding.listRight.layoutManager = rightLayout
        rightAdapter = PkUserAdapter(context).apply {
            layoutType = 0
            setOnItemClickListener { _, _ -> openPkDonateDialog() }
        }
        binding.listRight.adapter = rightAdapter

        RxView.clicks(binding.iconLeft).subscribe { openPkDonateDialog() }
        RxView.clicks(binding.iconRight).subscribe { openPkDonateDialog() }
        RxView.clicks(binding.imageC).subscribe { openPkDonateDialog() }
    }

    private fun setupScaleAnimator() {
        // Scales centerText from 1 up to 1.5 at 70% of each 1000 ms run, then back to 1.
        // repeatCount 10 gives up to 11 runs, and updateCountdowns ends it early when needed.
        val h0 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.7f, 1.5f), Keyframe.ofFloat(1f, 1f)
        )
        val h1 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.7f, 1.5f), Keyframe.ofFloat(1f, 1f)
        )
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.centerText, h0, h1).apply {
            duration = 1000L
            repeatCount = 10
        }
    }

    private fun openPkDonateDialog() {
        // The donate dialog opens only for a current PK at part 5000.
        if (currentPk == null || currentPk?.part != 5000) return
        donateDialog = PkDonateDialog(context, currentPk!!.pkId, currentPk!!.part).also {
            it.show()
        }
    }

    /**
     * Activities other than 2 play the VS SVGA unless the room has bolBattle == 1. Otherwise the
     * left avatar pulses twice and is visible only while the pulse runs. Inside bindRoom,
     * currentRoom here is still the previously bound room.
     */
    private fun playVsAnimation(activity: Int) {
        if (activity != 2 && currentRoom?.bolBattle != 1) {
            binding.ivVs.visibility = View.VISIBLE
            DataBindingImageUtil.k(binding.ivVs, "svga/pk_vs.svga", true, null)
        } else {
            val h0 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.7f, 1.5f), Keyframe.ofFloat(1f, 1f)
            )
            val h1 = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.7f, 1.5f), Keyframe.ofFloat(1f, 1f)
            )
            val animator = ObjectAnimator.ofPropertyValuesHolder(binding.pkLeftAvatar, h0, h1).apply {
                duration = 1000L
                repeatCount = 1
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.pkLeftAvatar.visibility = View.VISIBLE
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        binding.pkLeftAvatar.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animator.start()
        }
    }

    private fun confirmSwitchRoom() {
        // Does nothing without a bound PK. After the user confirms, the listener gets the
        // opponent's yZId.
        val info = binding.pkInfo ?: return
        DialogHelper.showOkDialog(
            context,
            "是否要切换到对方直播间\"" + info.yuser?.userBase?.nickName + '"',
            Runnable {
                listenerRef?.get()?.onSwitchRoom(info.yZId)
            }
        )
    }

    /**
     * Returns the first prop of type 999991, or null for a null or empty list.
     */
    private fun findShieldProps(props: LinkedList<Props>?): Props? {
        props?.forEach { if (it.type == 999991) return it }
        return null
    }

    /**
     * Returns the first prop of type 999990, or null for a null or empty list.
     */
    private fun findBoosterProps(props: LinkedList<Props>?): Props? {
        props?.let {
            if (it.size > 0) {
                it.forEach { prop ->
                    if (prop.type == 999990) return prop
                }
            }
        }
        return null
    }

    /**
     * A booster counts as new if there was no old one or its endTime changed. For example,
     * startTime 100 with server time 102 passes the time check. Only one side animates per update,
     * and the first branch wins when both qualify.
     */
    private fun playPropsAnimation(newPk: PkInfo?) {
        if (newPk == null) return
        val newLeft = findBoosterProps(newPk.propsList)
        val oldLeft = if (currentPk != null) findBoosterProps(currentPk!!.propsList) else null
        val newRight = findBoosterProps(newPk.yPropsList)
        val oldRight = if (currentPk != null) findBoosterProps(currentPk!!.yPropsList) else null

        // 道具刚生效(3 秒内)才播放帧动画
        val leftNew = newLeft != null && (oldLeft == null || oldLeft.endTime != newLeft.endTime)
            && TimeHelper.getServerTimeMillis() / 1000L - newLeft.startTime < 3L
        val rightNew = newRight != null && (oldRight == null || oldRight.endTime != newRight.endTime)
            && TimeHelper.getServerTimeMillis() / 1000L - newRight.startTime < 3L

        // When our own booster is new (left with bolInit 1, right with bolInit 0), the frames play
        // on pkRightAvatar. The mirrored case plays them on leftFrame.
        if (newPk.bolInit == 1 && leftNew || newPk.bolInit == 0 && rightNew) {
            leftAnimation = FasterAnimation(binding.pkRightAvatar).also { anim ->
                anim.setKeepBitmap(false)
                // A failure to load frames is only logged, and start is still called.
                try {
                    anim.setFrames(frameDrawables, 111, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                anim.setOnAnimationStoppedListener(
                    object : FasterAnimation.OnAnimationStoppedListener {
                        override fun animationStopped() {
                            binding.pkRightAvatar.setImageDrawable(null)
                        }
                    }
                )
                anim.start()
            }
        } else if (newPk.bolInit == 1 && rightNew || newPk.bolInit == 0 && leftNew) {
            rightAnimation = FasterAnimation(binding.leftFrame).also { anim ->
                anim.setKeepBitmap(false)
                try {
                    anim.setFrames(frameDrawables, 111, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                anim.setOnAnimationStoppedListener(
                    object : FasterAnimation.OnAnimationStoppedListener {
                        override fun animationStopped() {
                            binding.leftFrame.setImageDrawable(null)
                        }
                    }
                )
                anim.start()
            }
        }
    }

    private fun showPkBanner(newPk: PkInfo?) {
        // Runs only while avatars are shown and the PK is at part 4000 with a round different from
        // lastRound. Round 2 and round 3 pick their own images and any other round uses the
        // first-round image, with the bp_ set when bolBattle == 1.
        if (binding.showAvatar == true) {
            if (newPk == null || newPk.part != 4000 || newPk.pkRound == null
                || lastRound == newPk.pkRound?.round) return
            binding.showBullet = false
            val round = newPk.pkRound?.round
            // Recorded before the banner plays, so further updates in the same round do not replay
            // it.
            lastRound = round ?: -1
            val bannerRes = when (round) {
                2 -> if (newPk.bolBattle == 1) R.drawable.bp_two else R.drawable.pk_two
                3 -> if (newPk.bolBattle == 1) R.drawable.bp_three else R.drawable.pk_three
                else -> if (newPk.bolBattle == 1) R.drawable.bp_one else R.drawable.pk_one
            }
            val dynamicEntity = SVGADynamicEntity()
            // The round image replaces the SVGA layer keyed "img_335".
            dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(context.resources, bannerRes), "img_335")
            binding.banner.setCallback(object : SVGACallback {
                override fun onFinished() {
                    binding.banner.setImageDrawable(null)
                    binding.banner.visibility = View.GONE
                    // Bullets stay hidden while the banner plays. Afterwards they return to the
                    // bulletShown setting, and the side panels slide in.
                    binding.showBullet = bulletShown
                    playEntranceAnimation()
                }
                override fun onStep(frame: Int, percentage: Double) {}
                override fun onRepeat() {}
                override fun onPause() {}
            })
            DataBindingImageUtil.k(
                binding.banner, "svga/pk_banner.svga", false, dynamicEntity
            )
        }
    }

    private fun playEntranceAnimation() {
        // Skipped once bullets are shown. Both panels reach their end X in the first 30% of 3000
        // ms, i.e. 900 ms, and hold there. With width 500 px and x 540 px, the left panel moves
        // from −500 to 40.
        if (bulletShown) return
        val width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_268)
        val x = context.resources.getDimensionPixelOffset(R.dimen.default_gap_288)
        val leftFrom = (-width).toFloat()
        val leftThrough = (-width + x).toFloat()
        val leftAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.layoutLeft,
            PropertyValuesHolder.ofKeyframe(
                View.X,
                Keyframe.ofFloat(0f, leftFrom),
                Keyframe.ofFloat(0.3f, leftThrough),
                Keyframe.ofFloat(1f, leftThrough)
            )
        )
        val screenW = ScreenUtil.getScreenWidth().toFloat()
        val rightFrom = screenW - x
        val rightThrough = screenW
        val rightAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.layoutRight,
            PropertyValuesHolder.ofKeyframe(
                View.X,
                Keyframe.ofFloat(0f, rightThrough),
                Keyframe.ofFloat(0.3f, rightFrom),
                Keyframe.ofFloat(1f, rightFrom)
            )
        )
        AnimatorSet().apply {
            playTogether(leftAnimator, rightAnimator)
            duration = 3000L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutLeft.visibility = View.VISIBLE
                    binding.layoutRight.visibility = View.VISIBLE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The panels stay up for 3 s more; hidePanelsTask then hides them and turns
                    // bullets on.
                    binding.root.postDelayed(hidePanelsTask, 3000L)
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    // endregion

    // region RTC view

    private fun updateRtcUsers(rtcRoom: RtcZRoom?) {
        // With an unchanged roomUserVersion and no forceRefresh, only the user objects on existing
        // masks are refreshed. Otherwise masks missing from the list are removed and every listed
        // user is updated or created. For example, masks {a, b} with list {b, c} removes a,
        // updates b and creates c.
        if (rtcRoom == null) return
        if (rtcRoom.roomUserVersion == currentRoom?.roomUserVersion && !forceRefresh) {
            rtcRoom.userList?.forEach { user ->
                rtcViews[user.bbId.toString()]?.mRtcUser = user
            }
            return
        }
        forceRefresh = false

        val userIds = ArrayList<String>()
        val userNames = ArrayList<String?>()
        rtcRoom.userList?.forEach {
            userIds.add(it.bbId.toString())
            userNames.add(it.nickName)
        }
        // The keys are copied to a list first, so removing masks does not change the map while it
        // is being iterated.
        rtcViews.keys.toList().subtract(userIds.toList()).forEach { removeRtcView(it) }
        rtcRoom.userList?.forEach {
            updateUserView(it)
        }
    }

    private fun updateUserView(rtcUser: RtcUser) {
        // Video is shown (mBolHideVideo false) only in the own room for users other than self, and
        // the same rule is written two ways below. For the self user, the broadcast view's
        // AspectFrameLayout parent also gets the new layout params.
        var mask = rtcViews[rtcUser.bbId.toString()]
        val lp = rtcUser.getRtcLayoutParams(widthScale, rtcItemHeight)
        if (mask == null) {
            mask = RtcMaskView(context).apply {
                mBolHideVideo = !(isSelfRoom && rtcUser.isSelf != 1)
                mRtcUser = rtcUser
                mRoom = roomData
                binding.frameBottom.addView(this, lp)
            }
        } else {
            mask.mBolHideVideo = !isSelfRoom || rtcUser.isSelf == 1
            mask.mRtcUser = rtcUser
            mask.mRoom = roomData
            mask.layoutParams = lp
            mask.requestLayout()
            if (rtcUser.isSelf == 1) {
                broadCastView!!.parent.let {
                    val v = it as AspectFrameLayout
                    v.layoutParams = lp
                    it.requestLayout()
                }
            }
        }
        // Starts the deferred remote stream for a user queued by onUserRtcEnter.
        if (rtcUser.isSelf == 0 && pendingUserIds.contains(rtcUser.bbId.toString())) {
            pendingUserIds.remove(rtcUser.bbId.toString())
            TrtcLiveRoom.getInstance().startRemoteView(
                rtcUser.bbId.toString(),
                0,
                mask.mTXCloudVideoView!!
            )
        }
        rtcViews[rtcUser.bbId.toString()] = mask
    }

    /**
     * Does nothing without a bound room. Type 1 reports entry and type 2 exit, and a server error
     * message is shown as a toast.
     */
    private fun requestRtcRoomChange(bbId: String?, type: Int) {
        val room = currentRoom ?: return
        val result = liveService.rtcRoomchange(room.rZId, bbId, type)
        result.subscribe(
            {
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                }
            },
            { RtcRoomViewHolderOnRtcRoomChangeClosure2.invoke(it) }
        )
    }

    private fun removeRtcView(bbId: String) {
        val mask = rtcViews.remove(bbId)
        if (mask != null) {
            ViewHelper.removeFromParent(mask)
        }
    }

    /**
     * Index 0 puts the player beneath views added to rtcContainer later, such as the broadcast
     * wrapper.
     */
    private fun loadSubUrl(url: String?) {
        if (playerView?.parent != rtcContainer) {
            ViewHelper.removeFromParent(playerView)
            rtcContainer.addView(playerView, 0)
        }
        playerView?.playSubUrl(url)
    }

    // endregion

    // region pk bullets etc

    private fun drainPkBullets() {
        // Moves pending PK bullets from the message manager into the bullet view on every room
        // update.
        val bullets = LiveMessageManager.getInstance().popPkBullet()
        binding.bulletView.setBullets(bullets)
    }

    private fun drainBulletQueue() {
        // Takes at most three messages per call, each one getting a value 300 higher than the
        // last, starting at 0. It stops early when the queue is empty or a bitmap cannot be
        // rendered; the failed message has already been removed.
        var delay: Long = 0
        for (i in 0..2) {
            if (bulletQueue.isEmpty()) return
            val queued = bulletQueue.removeAt(0)
            val bitmap: Bitmap = PkWidgetUtil.renderMsgBitmap(queued) ?: return
            val praise = HiPraise(bitmap)
            praise.e = delay
            val pk = currentPk
            // secondPraiseView gets messages from the opponent's room when bolInit == 1, and from
            // rooms other than the opponent's when bolInit == 0. Everything else, including every
            // message while no PK is current, goes to praiseView.
            if (pk != null && pk.bolInit == 1 && currentPk != null
                && queued.zId == currentPk!!.yZId) {
                binding.secondPraiseView.c(praise)
                binding.secondPraiseView.f()
            } else {
                if (currentPk != null && currentPk!!.bolInit == 0
                    && currentPk != null && queued.zId != currentPk!!.yZId) {
                    binding.secondPraiseView.c(praise)
                    binding.secondPraiseView.f()
                } else {
                    binding.praiseView.c(praise)
                    binding.praiseView.f()
                }
            }
            delay += 300L
        }
    }

    /**
     * Keeps the field and the binding flag in step. playEntranceAnimation and the banner callback
     * read the field.
     */
    private fun setBulletShown(shown: Boolean) {
        bulletShown = shown
        binding.showBullet = shown
    }

    /**
     * Keeps currentPk and binding.pkInfo in step. confirmSwitchRoom reads the binding copy.
     */
    private fun setCurrentPk(pkInfo: PkInfo?) {
        currentPk = pkInfo
        binding.pkInfo = pkInfo
    }

    private fun resetPkState() {
        setCurrentPk(null)
        binding.roundView.Z()
        lastRound = -1
        binding.secondPraiseView.g()
        binding.praiseView.g()
    }

    /**
     * Stops all three timers and clears their texts. Nulling timer lets handleIdleRoom start a
     * fresh clock on the next activity-0 update.
     */
    private fun cancelTimers() {
        startCountdownTimer?.cancel()
        binding.labelText.text = null
        binding.timeText.visibility = View.GONE
        pkCountdown?.cancel()
        timer?.cancel()
        timer = null
        binding.centerText.text = null
    }

    /**
     * Also resets roomData, so isSelfRoom becomes false until updateRoomData is called again.
     */
    private fun clearPkViews() {
        bulletQueue.clear()
        setCurrentPk(null)
        updateRoomData(null)
        binding.secondPraiseView.f()
        binding.praiseView.f()
        binding.imageA.setImageResource(0)
        binding.imageB.setImageResource(0)
        binding.imageA.setTag(R.id.tag_type, null)
        binding.imageB.setTag(R.id.tag_type, null)
        binding.imageA.setTag(R.id.tag_data, null)
        binding.imageB.setTag(R.id.tag_data, null)
        binding.svgaGiftLeft.setTag(R.id.tag_type, null)
        binding.svgaGiftRight.setTag(R.id.tag_type, null)
        binding.svgaVictory.setTag(R.id.tag_type, null)
        binding.svgaTop.setTag(R.id.tag_type, null)
        binding.svgaBottom.setTag(R.id.tag_type, null)
        binding.svgaExtra.setTag(R.id.tag_type, null)
    }

    /**
     * Our side is the left frame when bolInit == 1 and the right frame when bolInit == 0. Tapping
     * it reports binding.user; tapping the other side reports the opponent's yuser.
     */
    private fun notifyListenerPk(left: Boolean) {
        if (listenerRef == null || currentPk == null) return
        if (left && currentPk!!.bolInit == 1 || !left && currentPk!!.bolInit == 0) {
            listenerRef?.get()?.onPkUserChanged(binding.user, false)
        } else {
            listenerRef?.get()?.onPkUserChanged(currentPk!!.yuser, false)
        }
    }

    private fun notifyListenerClose() {
        listenerRef?.get()?.onClose()
    }

    private fun onPkFirstKill() {
        // Stops here when ensureLoggedInContext returns true. Otherwise it shows the toast, and
        // only viewers, not the own room, forward the event to the listener.
        if (ProfileRouter.ensureLoggedInContext(context)) return
        BdUtilHelper.showToastMessage(context, context.getString(R.string.pk_first_kill))
        if (!isSelfRoom) {
            listenerRef?.get()?.onPkFirstKill()
        }
    }

    // endregion
}
