/*
 * Runs the PK overlay of a live room on one cover binding: it places two video views side by side,
 * resizes them by score, runs the start and PK countdowns, and fills donor lists, round banners,
 * prop effects and floating message bubbles. handlePkStart leads, after an optional countdown, to
 * startPk, which sets isPkActive. After that, each updatePkInfo call compares the new PkInfo with
 * the previous snapshot kept in pkInfo to find what changed. The first active update, while pkInfo
 * is still null, moves the video views into the two halves. endPk, release and
 * restorePlayContainer undo this. setRoomData, setMainPlayerView, setPlayerEnabled and setListener
 * supply state that handlePkStart and updatePkInfo read, so they should run first.
 */
package cn.peldarel.baobao.live.pkroom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.BaseRecyleAdapter
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.FasterAnimation
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.PkDonateList
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.PkMsg
import cn.peldarel.adk.data.Props
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.PkWidgetUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.TrtcLiveRoom
import cn.peldarel.baobao.live.adapter.PkUserAdapter
import cn.peldarel.baobao.live.agora.model.AGEventHandler
import cn.peldarel.baobao.live.databinding.PkCoverLayoutBinding
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraise
import cn.peldarel.baobao.live.pk.PkDonateDialog
import cn.peldarel.baobao.live.pk.PkMatchedDialog
import cn.peldarel.baobao.live.pk.PkUtil
import cn.peldarel.baobao.live.player.view.AgoraPlayerView
import cn.peldarel.baobao.live.player.view.WrappedPlayerView
import cn.peldarel.common.data.ZFmAgrCallParam
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.common.widget.AspectFrameLayout
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.time.BBTimeUtil
import cn.peldarel.devlib.widget.ViewHelper
import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.translation
import com.mikhaellopez.rxanimation.width
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.LinkedList
import net.ixvaza.streaming.rtmp.BroadCastView

/**
 * isTrtc chooses between the TRTC video view and the Agora player view for the other half. When
 * view is non-null, that broadcast view is moved out of mPlayContainer into a PK half and later
 * put back by restorePlayContainer.
 */
class PKRoomViewHolder(mContext: Context, isTrtc: Boolean, mPlayContainer: FrameLayout, pkCoverView: View, view: BroadCastView?) {

    private val context = mContext

    private val playContainer = mPlayContainer

    private var broadCastView = view

    private val isTrtc = isTrtc

    /**
     * Read eagerly and asserted non-null, so TrtcLiveRoom must already hold a TRTCCloud when this
     * holder is built, even when isTrtc is false; otherwise construction throws.
     */
    private val trtcCloud: TRTCCloud = TrtcLiveRoom.getInstance().getTrtcCloud()!!

    /**
     * pkCoverView must be the root of the layout that generates PkCoverLayoutBinding, or the
     * assertion throws during construction.
     */
    private val mBinding = DataBindingUtil.bind<PkCoverLayoutBinding>(pkCoverView)!!

    /**
     * Pending bubble messages: updatePkInfo appends to it and trims it to 400, drainMsgQueue takes
     * up to three per update, and resetViews or the change to part 5000 clears it.
     */
    private val msgQueue = mutableListOf<PkMsg>()

    /**
     * Starts at 0, so the first switchLayoutMode(0, …) call does nothing until another mode has
     * been applied.
     */
    private var lastMode = 0

    private var roomData: RoomData? = null

    /**
     * Holds the previous update. null means no update since the PK started or ended, which makes
     * the next active update place the video views; part and overTime changes are found by
     * comparing against it.
     */
    private var pkInfo: PkInfo? = null

    /**
     * When true, updatePkInfo also places mainPlayerView and a sub player into the halves, and
     * restorePlayContainer puts the main player back.
     */
    private var playerEnabled = false

    /**
     * Weak, so this holder does not keep the page listener alive; every call through it is skipped
     * once the listener has been collected.
     */
    private var listenerRef: WeakReference<LivingPageListener>? = null

    private var pkCountdownTimer: TbCountDownTimer? = null

    private var startCountdownTimer: TbCountDownTimer? = null

    private var mainPlayerView: WrappedPlayerView? = null
    private var subPlayerView: WrappedPlayerView? = null

    /**
     * Set by startPk and cleared by endPk; while false, updatePkInfo stops after the layout, fire
     * line and end-toast steps.
     */
    private var isPkActive: Boolean = false

    /**
     * Taken from roomData.isSelf in handlePkStart; it decides the matched dialog, the end toast
     * and whether first-kill taps reach the listener.
     */
    private var isSelfRoom: Boolean = false

    private var leftAdapter: PkUserAdapter? = null
    private var rightAdapter: PkUserAdapter? = null

    private var donateDialog: PkDonateDialog? = null

    /**
     * Frame drawables played in this order on the side that received an effect prop; see
     * playPropAnimations.
     */
    private val animFrames = intArrayOf(
        R.drawable.x0001,
        R.drawable.x0002,
        R.drawable.x0003,
        R.drawable.x0004,
        R.drawable.x0005,
        R.drawable.x0006,
        R.drawable.x0007,
        R.drawable.x0008,
        R.drawable.x0009,
        R.drawable.x0010,
        R.drawable.x0011,
        R.drawable.x0012,
        R.drawable.x0013,
        R.drawable.x0014,
        R.drawable.x0015,
        R.drawable.x0016,
        R.drawable.x0017,
        R.drawable.x0018
    )

    /**
     * Created in init and never cleared, which is why the countdown code can use it with !!.
     */
    private var pulseAnimator: ValueAnimator? = null

    // props of type 999991 hide the donate entry
    private fun findBonusProp(list: LinkedList<Props>?): Props? {
        return list?.firstOrNull { it.type == 999991 }
    }

    /**
     * Each run grows the countdown to 1.5x at 70% of 1000 ms (700 ms) and returns to 1x.
     * repeatCount 10 gives 11 runs, about 11 s, enough to cover the last ten seconds of the PK
     * countdown.
     */
    private fun initPulseAnimator() {
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f),
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f)
        )
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.pkCountdown, scaleX, scaleY).apply {
            duration = 1000
            repeatCount = 10
        }
    }

    /**
     * Created only by ensureVideoView on the non-TRTC path; getPlayerView asserts it is non-null.
     */
    private var mPKAgoraRoomView: AgoraPlayerView? = null

    /**
     * Created at construction and passed to TrtcLiveRoom.startRemoteView for the other half in
     * TRTC mode.
     */
    private var txVideoView: TXCloudVideoView = TXCloudVideoView(mContext)

    /**
     * Turned on by the slide-in animation's end callback and off by endPk. mBinding.donateEnabled
     * mirrors it, except that a playing round banner holds the binding at false; updateRoundBanner
     * reads the gap between the two.
     */
    private var donateEnabled: Boolean = false

    private var leftAnimation: FasterAnimation? = null

    private var rightAnimation: FasterAnimation? = null

    /**
     * The running layout animation from switchLayoutMode; it is disposed before a new one starts
     * and set back to null when the animation completes.
     */
    private var animationDisposable: Disposable? = null

    private val extraCallbackRunnable = Runnable { }

    /**
     * Registered on the broadcast view by bindAgrCallParam. onUserJoined touches views, so it hops
     * to the UI thread; that needs context to be a BaseActivity, otherwise the cast throws.
     */
    private val agEventHandler = object : AGEventHandler {
        override fun onExtraCallback(type: Int, vararg data: Any?) {
            if (type == 9 || type == 13) {
                mBinding.root.post(extraCallbackRunnable)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) = Unit

        override fun onUserJoined(uid: Int, elapsed: Int) {
            (context as BaseActivity).runOnUiThread {
                mPKAgoraRoomView?.setupRemoteVideo(broadCastView?.rtcEngine, uid)
            }
        }

        override fun onNetworkStatus(uid: Int, lastMileQuality: Int, rxQuality: Int, txQuality: Int) = Unit

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) = Unit
    }

    /**
     * Taps on a PK half open a user card, and taps on either first-kill badge show the tip. The
     * pulse animator is built here because the countdown ticks use it with !!.
     */
    init {
        RxView.clicks(mBinding.pkLeft).subscribe {
            notifyRoomSwitch(true)
        }
        RxView.clicks(mBinding.pkRight).subscribe {
            notifyRoomSwitch(false)
        }
        RxView.clicks(mBinding.leftFirstKill).subscribe {
            showFirstKillTip()
        }
        RxView.clicks(mBinding.rightFirstKill).subscribe {
            showFirstKillTip()
        }
        initViews()
        initPulseAnimator()
    }


    /**
     * Both member lists scroll horizontally. The right one uses reverseLayout, so its items fill
     * from the right edge inward, mirroring the left. side is 1 on the left and 0 on the right.
     */
    private fun initViews() {
        mBinding.memberLeft.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        leftAdapter = PkUserAdapter(context)
        leftAdapter!!.side = 1
        // Every member item, both donate buttons and the donate entry lead to showDonateDialog,
        // which itself does nothing outside part 5000.
        leftAdapter?.setOnItemClickListener(object : BaseRecyleAdapter.OnItemClickLitener {
            override fun onItemClick(view: View?, position: Int) {
                showDonateDialog()
            }

        })
        mBinding.memberLeft.adapter = leftAdapter

        mBinding.memberRight.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, true
        )
        rightAdapter = PkUserAdapter(context)
        rightAdapter!!.side = 0
        rightAdapter?.setOnItemClickListener(object : BaseRecyleAdapter.OnItemClickLitener {
            override fun onItemClick(view: View?, position: Int) {
                showDonateDialog()
            }

        })
        mBinding.memberRight.adapter = rightAdapter

        RxView.clicks(mBinding.donateLeft).subscribe {
            showDonateDialog()
        }
        RxView.clicks(mBinding.donateRight).subscribe {
            showDonateDialog()
        }

        RxView.clicks(mBinding.donateEntry).subscribe {
            showDonateDialog()
        }
        // Tapping either y-user area asks whether to switch to the other room.
        RxView.clicks(mBinding.leftYuser.root).subscribe {
            showSwitchRoomDialog()
        }
        RxView.clicks(mBinding.rightYuser.root).subscribe {
            showSwitchRoomDialog()
        }
    }

    /**
     * Passes the call parameters to the broadcast view and registers agEventHandler, so that a
     * remote user joining attaches its video to mPKAgoraRoomView.
     */
    private fun bindAgrCallParam(param: ZFmAgrCallParam) {
        broadCastView?.i(param)
        broadCastView?.setAGEventHandler(agEventHandler)
    }

    /**
     * Builds the Agora player view once on the non-Agora-free path; getPlayerView relies on this
     * having run first when isTrtc is false.
     */
    private fun ensureVideoView() {
        if (isTrtc) {
            if (txVideoView == null) {
                txVideoView = TXCloudVideoView(context)
            }
        } else {
            if (mPKAgoraRoomView == null) {
                mPKAgoraRoomView = AgoraPlayerView(context)
            }
        }
    }

    /**
     * Returns the view for the other half: the TRTC video view, or the Agora player's root view,
     * which throws if ensureVideoView has not created it.
     */
    private fun getPlayerView(): View {
        return if (isTrtc) {
            txVideoView
        } else {
            mPKAgoraRoomView!!.rootView
        }
    }

    /**
     * Reads the PK info from the binding, not from pkInfo. The binding is set in updatePkInfo and
     * cleared by endPk and restorePlayContainer, so taps before the first update or after the end
     * do nothing. Confirming calls switchRoom with yZId.
     */
    private fun showSwitchRoomDialog() {
        val info = mBinding.pkInfo ?: return
        DialogHelper.showConfirmDialog(
            context,
            "是否要切换到对方直播间\"${info.yuser?.userBase?.nickName}\"",
            Runnable {
                listenerRef?.get()?.switchRoom(info.yZId)
            })
    }

    /**
     * Everyone sees the tip, but only viewers of a room that is not their own forward onFirstKill
     * to the listener.
     */
    private fun showFirstKillTip() {
        BdUtilHelper.showToast(
            context,
            context.getString(R.string.pk_first_kill)
        )

        if (!isSelfRoom) {
            listenerRef?.get()?.onFirstKill()
        }
    }

    fun getRoomData() = roomData

    /**
     * Shows a user card instead of switching rooms. Tapping the left half with bolInit 1, or the
     * right half with bolInit 0, shows mBinding.user, which is the side holding this room's
     * broadcast; any other tap shows info.yuser. It needs a listener and a non-null pkInfo.
     */
    private fun notifyRoomSwitch(isLeft: Boolean) {
        if (listenerRef == null) return
        val info = pkInfo ?: return
        if ((isLeft && info.bolInit == 1) || (!isLeft && info.bolInit == 0)) {
            listenerRef?.get()?.showUserCard(mBinding.user, false)
            return
        }
        listenerRef?.get()?.showUserCard(info.yuser, false)
    }

    /**
     * Clears both containers before endPk; endPk notifies onPkEnded, and resetViews then drops
     * state and restarts the praise views. The sub player is released and dropped, while the main
     * player is only stopped, because it is owned through setMainPlayerView.
     */
    fun release() {
        playContainer.removeAllViews()
        mBinding.pkCountdown.text = ""
        mBinding.pkLeft.removeAllViews()
        mBinding.pkRight.removeAllViews()
        endPk()
        resetViews()
        subPlayerView?.release()
        subPlayerView = null
        mainPlayerView?.stopPlay()
    }

    /**
     * -1 so the first round of a PK always differs; endPk puts it back to -1.
     */
    private var lastRound: Int = -1

    private fun updateRoundBanner(info: PkInfo?) {
        if (donateEnabled && mBinding.donateEnabled != true) return
        // Runs only in part 4000, not while an earlier banner hides donating, and once per new
        // round number. It hides donating until the banner SVGA finishes.
        if (info == null || info.part != 4000 || info.pkRound == null) return
        val currentRound = info.pkRound?.round
        if (currentRound == lastRound) return
        mBinding.donateEnabled = false
        lastRound = currentRound ?: -1

        // Rounds 1 to 3 have their own images; any other round, including a missing one, reuses
        // the round-one image.
        val resId = when (currentRound) {
            1 -> R.drawable.one
            2 -> R.drawable.pk_two
            3 -> R.drawable.pk_three
            else -> R.drawable.one
        }

        // The round image is injected into the banner SVGA under key img_335 before playback. The
        // tag_data tag is cleared before loading and again on finish, along with the drawable.
        BBImageLoader.loadBitmap(context, resId).subscribe { bmp ->
            val dynamicEntity = SVGADynamicEntity().apply {
                setDynamicImage(bmp, "img_335")
            }
            mBinding.banner.setTag(cn.peldarel.adk.R.id.tag_data, null)
            mBinding.banner.callback = object : SVGACallback {
                // On finish, the binding is restored from the donateEnabled field before the
                // slide-in starts; playSlideInAnimation itself returns early once donating is
                // already enabled.
                override fun onFinished() {
                    mBinding.banner.setImageDrawable(null)
                    mBinding.banner.setTag(cn.peldarel.adk.R.id.tag_data, null)
                    mBinding.banner.visibility = View.GONE
                    mBinding.donateEnabled = donateEnabled
                    playSlideInAnimation()
                }

                override fun onStep(currentFrame: Int, percentage: Double) = Unit

                override fun onRepeat() = Unit
            }
            DataBindingImageUtil.loadSvga(mBinding.banner, "svga/pk_banner.svga", false, dynamicEntity)
        }
    }

    /**
     * Called for each PK update. It reads the previous snapshot in pkInfo for change checks, so
     * pkInfo is replaced only near the end, after playPropAnimations and the countdown logic have
     * compared against it.
     */
    fun updatePkInfo(info: PkInfo?, user: UserProfileData, list: LinkedList<PkDonateList>?) {
        // Example: userScore 120, yuserScore 80, bolSplitScreen 1 gives mode 1 (left larger) with
        // bolInit 1 and mode 2 with any other bolInit. Equal scores, split screen off or a null
        // info give mode 0.
        val mode = when {
            info != null && info.userScore > info.yuserScore && info.bolSplitScreen == 1 -> {
                if (info.bolInit != 1) 2 else 1
            }
            info != null && info.userScore < info.yuserScore && info.bolSplitScreen == 1 -> {
                if (info.bolInit == 0) 1 else 2
            }
            else -> 0
        }
        // info must be non-null: this layout switch runs before the assertion below, which throws
        // on null.
        switchLayoutMode(mode, 1000)
        info!!

        // The fire line plays only while split screen is on and part is 4000; otherwise it is
        // loaded with a null path.
        if (info.bolSplitScreen > 0 && info.part == 4000) {
            DataBindingImageUtil.loadSvga(mBinding.fireLine, "svga/fire.svga", false, null)
        } else {
            DataBindingImageUtil.loadSvga(mBinding.fireLine, null, false, null)
        }

        // Comparing with the previous part makes the end toast, the praise stop and the queue
        // clear happen once, on the change to part 5000.
        if (info.part == 5000 && (pkInfo == null || pkInfo!!.part != 5000)) {
            BdUtilHelper.showToast(
                context,
                info.pkOverTips
            )
            mBinding.rightPraise.stop()
            mBinding.leftPraise.stop()
            msgQueue.clear()
        }

        if (!isPkActive) return
        // First active update. The broadcast view is wrapped in an AspectFrameLayout using its
        // current width-to-height ratio. With bolInit 1 it goes left and the other video right;
        // otherwise the sides swap.
        if (pkInfo == null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            playContainer.removeAllViews()
            if (broadCastView != null) {
                // Requires agrCallParam to be present whenever a broadcast view exists.
                bindAgrCallParam(info.agrCallParam!!)
                ensureVideoView()
                ViewHelper.removeFromParent(broadCastView!!)
                val container = AspectFrameLayout(context).apply {
                    setAspectRatio(broadCastView!!.width.toFloat() / broadCastView!!.height)
                    addView(broadCastView!!)
                }
                if (info.bolInit == 1) {
                    mBinding.pkLeft.addView(container, params)
                    mBinding.pkRight.addView(getPlayerView(), params)
                } else {
                    mBinding.pkLeft.addView(getPlayerView(), params)
                    mBinding.pkRight.addView(container, params)
                }
            }

            if (playerEnabled) {
                if (subPlayerView == null) {
                    subPlayerView = WrappedPlayerView(context)
                }
                // Returning here skips the rest of the update, including pkInfo = info, so
                // placement is tried again on the next update once a main player has been set.
                val mainPlayerView = this.mainPlayerView ?: return
                if (info.bolInit == 1) {
                    mBinding.pkLeft.addView(mainPlayerView)
                    mBinding.pkRight.addView(subPlayerView)
                } else {
                    mBinding.pkLeft.addView(subPlayerView)
                    mBinding.pkRight.addView(mainPlayerView)
                }
                // Only the first sub URL of the room is handed to the main player.
                roomData?.subUrl?.firstOrNull()?.run {
                    mainPlayerView.setSubUrl(url)
                }
            }
        }

        // From here on, every update runs, not only the first.
        subPlayerView?.let { PkUtil.updatePkPlayer(it, info) }
        mPKAgoraRoomView?.bindPkInfo(info)
        playPropAnimations(info)

        updateRoundBanner(info)
        mBinding.pkInfo = info
        mBinding.user = user
        // Part 4000 rebuilds the timer only when overTime changes. Duration = (overTime − now in
        // seconds) × 1000; for example, overTime 95 s ahead gives 95000 ms ticking each second. A
        // past overTime gives a negative duration, and the tick guard then leaves the text
        // unchanged.
        when (info.part) {
            4000 -> {
                if (pkInfo == null || pkInfo!!.overTime != info.overTime) {
                    pkCountdownTimer?.cancel()
                    pkCountdownTimer = object : TbCountDownTimer((info.overTime - TimeHelper.currentTimeMillis() / 1000) * 1000, 1000) {
                        override fun onFinish() {
                            pkCountdownTimer!!.cancel()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            if (millisUntilFinished >= 0) {
                                mBinding.pkCountdown.text = BBTimeUtil.formatCountdown(millisUntilFinished)
                            }
                            // pulse the countdown during the last ten seconds
                            if (millisUntilFinished > 10000) {
                                mBinding.pkCountdown.setTextColor(context.resources.getColor(R.color.white))
                                // The isStarted checks keep the pulse from restarting on every
                                // tick: above 10000 ms the text turns white and the pulse ends,
                                // and from 10000 ms down the text turns red and the pulse starts
                                // once.
                                if (pulseAnimator!!.isStarted) {
                                    pulseAnimator!!.end()
                                }
                            } else {
                                mBinding.pkCountdown.setTextColor(context.resources.getColor(R.color.red))
                                if (!pulseAnimator!!.isStarted) {
                                    pulseAnimator!!.start()
                                }
                            }
                        }
                    }
                    // Started through a post on the root view, so the first tick runs on the UI
                    // thread after the current frame.
                    mBinding.root.post { pkCountdownTimer!!.start() }
                }
            }
            4100 -> {
                mBinding.pkCountdown.text = context.getString(R.string.settling)
            }
            // Unlike part 4000, part 5000 rebuilds and restarts its timer on every update, and any
            // pulse still running is ended.
            5000 -> {
                pkCountdownTimer?.cancel()
                pkCountdownTimer = object : TbCountDownTimer((info.overTime - TimeHelper.currentTimeMillis() / 1000) * 1000, 1000) {
                    override fun onFinish() {
                        pkCountdownTimer!!.cancel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished >= 0) {
                            mBinding.pkCountdown.text = BBTimeUtil.formatCountdown(millisUntilFinished)
                        }
                    }
                }
                mBinding.root.post { pkCountdownTimer!!.start() }
                if (pulseAnimator!!.isStarted) {
                    pulseAnimator!!.end()
                }
                // result 2 marks the side holding this room's broadcast (left when bolInit is 1),
                // and result 0 marks the opposite side; any other result marks neither.
                if (info.result == 2) {
                    if (info.bolInit == 1) {
                        leftAdapter!!.isWinner = true
                    } else {
                        rightAdapter!!.isWinner = true
                    }
                } else if (info.result == 0) {
                    if (info.bolInit == 0) {
                        leftAdapter!!.isWinner = true
                    } else {
                        rightAdapter!!.isWinner = true
                    }
                }
            }
        }
        leftAdapter!!.part = info.part
        rightAdapter!!.part = info.part

        // The donate entry shows only with a donor list, no bonus prop on either side, and
        // donating enabled by the slide-in.
        if (list != null && findBonusProp(info.propsList) == null && findBonusProp(info.yPropsList) == null && donateEnabled) {
            mBinding.pkDonate.visibility = View.VISIBLE
        } else {
            mBinding.pkDonate.visibility = View.GONE
        }
        // The lists are rebuilt on each update. A group of five users keeps its first three. Host
        // groups go to this room's side, while non-host groups appear only in part 5000, on the
        // other side.
        leftAdapter!!.clear()
        rightAdapter!!.clear()
        list?.forEach { d ->
            if (d.user.size > 3) {
                d.user = LinkedList(d.user.subList(0, 3))
            }
            if (d.isHost == 1) {
                if (info.bolInit == 1) {
                    leftAdapter!!.addAll(d.user)
                } else {
                    rightAdapter!!.addAll(d.user)
                }
            } else if (info.part == 5000) {
                if (info.bolInit == 1) {
                    rightAdapter!!.addAll(d.user)
                } else {
                    leftAdapter!!.addAll(d.user)
                }
            }
        }
        leftAdapter!!.notifyDataSetChanged()
        rightAdapter!!.notifyDataSetChanged()
        pkInfo = info
        // New messages are appended and the oldest are dropped above 400: 398 queued plus 5 new is
        // 403, so 3 are removed. The trim runs only when the update carries a message list.
        info.pkMsgList?.let {
            if (!it.isEmpty()) {
                msgQueue.addAll(it)
            }
            while (msgQueue.size > 400) {
                msgQueue.removeAt(0)
            }
        }
        drainMsgQueue()
    }

    // props of type 999990 trigger the frame animation
    private fun findEffectProp(list: LinkedList<Props>?): Props? {
        if (list != null && list.size > 0) {
            for (prop in list) {
                if (prop.type == 999990) {
                    return prop
                }
            }
        }
        return null
    }

    /**
     * Taps are ignored outside part 5000. The dialog is kept so that endPk can dismiss it.
     */
    private fun showDonateDialog() {
        val info = pkInfo ?: return
        if (info.part != 5000) return

        donateDialog = PkDonateDialog(
            context,
            info.pkId,
            info.part
        ).apply { show() }
    }

    /**
     * The left panel moves from −gap268 to gap288 − gap268, and the right panel from the screen
     * width to screenWidth − gap288. Both reach their ends at 30% of 3000 ms (900 ms) and hold for
     * the remaining 2100 ms. Three seconds after the end, both hide and donating is enabled.
     * Because of the early return, this plays once per PK until endPk turns donating off.
     */
    private fun playSlideInAnimation() {
        if (donateEnabled) return
        val width = -context.resources.getDimensionPixelOffset(R.dimen.default_gap_268)
        val leftStartValue = width + context.resources.getDimensionPixelOffset(
            R.dimen.default_gap_288
        )
        val rightEndWidth = ScreenUtil.getScreenWidth() - context.resources
            .getDimensionPixelOffset(R.dimen.default_gap_288)

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.llInfoLeft,
            PropertyValuesHolder.ofKeyframe(
                View.X,
                Keyframe.ofFloat(0f, width.toFloat()),
                Keyframe.ofFloat(0.3f, leftStartValue.toFloat()),
                Keyframe.ofFloat(1f, leftStartValue.toFloat())
            )
        )
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.llInfoRight,
            PropertyValuesHolder.ofKeyframe(
                View.X,
                Keyframe.ofFloat(0f, ScreenUtil.getScreenWidth().toFloat()),
                Keyframe.ofFloat(0.3f, rightEndWidth.toFloat()),
                Keyframe.ofFloat(1f, rightEndWidth.toFloat())
            )
        )
        val animSet = AnimatorSet().apply {
            playTogether(animator, animator2)
            duration = 3000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.root.postDelayed({
                        mBinding.llInfoLeft.visibility = View.GONE
                        mBinding.llInfoRight.visibility = View.GONE
                        setDonateEnabled(true)
                    }, 3000)
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) {
                    mBinding.llInfoLeft.visibility = View.VISIBLE
                    mBinding.llInfoRight.visibility = View.VISIBLE
                }
            })
        }
        animSet.start()
    }

    /**
     * isSelfRoom comes from roomData, so setRoomData must run before this. In the room's own view,
     * the matched dialog shows for 1 s and the countdown always follows. Other viewers get the
     * countdown only when needCountdown is set, and otherwise start at once.
     */
    fun handlePkStart(info: PkInfo?, needCountdown: Boolean) {
        isSelfRoom = roomData?.isSelf == 1
        if (isSelfRoom) {
            val matchedDialog = PkMatchedDialog(context)
            matchedDialog.show()
            mBinding.root.postDelayed({
                matchedDialog.dismiss()
                startStartCountdown(info)
            }, 1000)
        } else {
            if (needCountdown) {
                startStartCountdown(info)
            } else {
                startPk()
            }
        }
    }

    /**
     * A tick at 3100 ms shows 3 (3.1 floored). The first tick under 1000 ms hides the digit, shows
     * the ranked toast when bolPkRank is 1, and calls startPk, so the PK starts from a tick rather
     * than from onFinish.
     */
    private fun startStartCountdown(info: PkInfo?) {
        mBinding.countDown.text = ""
        mBinding.countDown.visibility = View.VISIBLE
        mBinding.startText.text = info?.startText

        startCountdownTimer = object : TbCountDownTimer(3100, 1000) {
            override fun onFinish() {
                startCountdownTimer!!.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 1000) {
                    mBinding.countDown.text = Math.floor((millisUntilFinished / 1000f).toDouble()).toFloat().toInt().toString()
                } else {
                    mBinding.countDown.visibility = View.GONE

                    if (info?.bolPkRank == 1) {
                        BdUtilHelper.showToast(context, "排位赛开始")
                    }
                    mBinding.startText.text = null
                    startPk()
                }
            }
        }
        startCountdownTimer?.start()
    }

    /**
     * Sends the remote user's TRTC stream into txVideoView, the view that getPlayerView places in
     * a half.
     */
    fun startRemoteView(userId: String) {
        TrtcLiveRoom.getInstance().startRemoteView(userId, txVideoView)
    }

    fun stopRemoteView(userId: String) {
        trtcCloud.stopRemoteView(userId)
    }

    fun setMainPlayerView(playerView: WrappedPlayerView?) {
        mainPlayerView = playerView
    }

    /**
     * Drops queued messages and both state snapshots, restarts the praise views, and clears the
     * icons and the tags that the prop slots carry.
     */
    private fun resetViews() {
        msgQueue.clear()
        pkInfo = null
        roomData = null
        mBinding.rightPraise.start()
        mBinding.leftPraise.start()

        mBinding.pkIconLeft.setImageResource(0)
        mBinding.pkIconRight.setImageResource(0)

        mBinding.pkIconLeft.setTag(R.id.tag_type, null)
        mBinding.pkIconRight.setTag(R.id.tag_type, null)
        mBinding.pkIconLeft.setTag(R.id.tag_data, null)
        mBinding.pkIconRight.setTag(R.id.tag_data, null)

        mBinding.leftPropSlot1.setTag(R.id.tag_type, null)
        mBinding.leftPropSlot2.setTag(R.id.tag_type, null)
        mBinding.leftPropSlot3.setTag(R.id.tag_type, null)

        mBinding.rightPropSlot1.setTag(R.id.tag_type, null)
        mBinding.rightPropSlot2.setTag(R.id.tag_type, null)
        mBinding.rightPropSlot3.setTag(R.id.tag_type, null)
    }

    /**
     * Cancels both timers and hides the start countdown text.
     */
    private fun cancelCountdowns() {
        startCountdownTimer?.cancel()
        mBinding.startText.text = null
        mBinding.countDown.visibility = View.GONE
        pkCountdownTimer?.cancel()
    }

    /**
     * Keeps the field and the binding flag equal; only the round banner sets the binding alone.
     */
    private fun setDonateEnabled(enabled: Boolean) {
        donateEnabled = enabled
        mBinding.donateEnabled = enabled
    }

    fun setListener(listener: LivingPageListener) {
        this.listenerRef = WeakReference(listener)
    }

    /**
     * rightProp and rightYProp are the effect props from the previous pkInfo. An effect plays when
     * the new prop's endTime differs from the previous one and its startTime is under 3 s ago; for
     * example, a prop started 2 s ago with a new endTime plays, while the same endTime is skipped.
     * propsList belongs to the left half when bolInit is 1, and at most one side animates per
     * update.
     */
    private fun playPropAnimations(info: PkInfo) {
        val leftProp = findEffectProp(info.propsList)
        val rightProp = pkInfo?.propsList?.let { findEffectProp(it) }
        val leftYProp = findEffectProp(info.yPropsList)
        val rightYProp = pkInfo?.yPropsList?.let { findEffectProp(it) }
        // a prop counts as new when it differs from the previous one and started less than 3 s ago
        val useLeftProp = leftProp != null && (rightProp == null || rightProp.endTime != leftProp.endTime) &&
            TimeHelper.currentTimeMillis() / 1000 - leftProp.startTime < 3
        val useLeftYProp = leftYProp != null && (rightYProp == null || rightYProp.endTime != leftYProp.endTime) &&
            TimeHelper.currentTimeMillis() / 1000 - leftYProp.startTime < 3
        if ((info.bolInit == 1 && useLeftProp) || (info.bolInit == 0 && useLeftYProp)) {
            leftAnimation = FasterAnimation(mBinding.leftPropEffect).apply {
                setRepeat(false)
                try {
                    // A failure while adding frames is only printed, and the animation still
                    // starts.
                    addFrames(animFrames, 111, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setOnAnimationStoppedListener(object : FasterAnimation.OnAnimationStoppedListener {
                    override fun onAnimationStopped() {
                        mBinding.leftPropEffect.setImageDrawable(null)
                    }

                })
                start()
            }
        } else if ((info.bolInit == 1 && useLeftYProp) || (info.bolInit == 0 && useLeftProp)) {
            rightAnimation = FasterAnimation(mBinding.rightPropEffect).apply {
                setRepeat(false)
                try {
                    addFrames(animFrames, 111, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setOnAnimationStoppedListener(object : FasterAnimation.OnAnimationStoppedListener {
                    override fun onAnimationStopped() {
                        mBinding.rightPropEffect.setImageDrawable(null)
                    }
                })
                start()
            }
        }
    }

    /**
     * Marks the PK active so that updatePkInfo goes past its early return, and shows the PK
     * wrapper with the VS animation.
     */
    private fun startPk() {
        isPkActive = true
        mBinding.inPk = true
        mBinding.pkWrap.visibility = View.VISIBLE
        playVsAnimation()
    }

    private fun playVsAnimation() {
        mBinding.ivVs.visibility = View.VISIBLE
        DataBindingImageUtil.loadSvga(mBinding.ivVs, "svga/pk_vs.svga", true, null)
    }


    /**
     * Root handler callbacks are removed here, which drops the delayed slide-in hide and donate
     * enable, among others.
     */
    fun endPk() {
        setDonateEnabled(false)
        mBinding.llInfoLeft.clearAnimation()
        mBinding.llInfoRight.clearAnimation()
        mBinding.llInfoLeft.visibility = View.GONE
        mBinding.llInfoRight.visibility = View.GONE
        mBinding.banner.setImageDrawable(null)
        mBinding.root.handler?.removeCallbacksAndMessages(null)
        cancelCountdowns()
        // This check must come before pkInfo is cleared, so the toast shows only if an update
        // arrived and this is the room's own view.
        if (pkInfo != null && isSelfRoom) {
            BdUtilHelper.showToast(context, "PK结束")
        }
        pkInfo = null
        mBinding.pkInfo = null
        donateDialog?.dismiss()
        mBinding.pkResultView.reset()
        mBinding.pkWrap.visibility = View.GONE
        isPkActive = false
        lastRound = -1
        mBinding.fireLine.setImageDrawable(null)
        mBinding.fireLine.setTag(R.id.tag_data, null)
        mBinding.rightPraise.stop()
        mBinding.leftPraise.stop()
        // Zero duration returns the halves to equal width at once; lastMode becomes 0.
        switchLayoutMode(0, 0)
        listenerRef?.get()?.onPkEnded(true)
    }

    fun setPlayerEnabled(enabled: Boolean) {
        playerEnabled = enabled
    }

    fun setRoomData(roomData: RoomData?) {
        this.roomData = roomData
    }

    fun setAnimationDisposable(disposable: Disposable?) {
        animationDisposable = disposable
    }

    /**
     * Moves the broadcast view back only when it is not already in playContainer, and re-adds the
     * main player only when it has no parent. It clears the PK binding data but leaves isPkActive
     * to endPk.
     */
    fun restorePlayContainer() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.pkLeft.removeAllViews()
        mBinding.pkRight.removeAllViews()
        if (broadCastView != null && broadCastView!!.parent != playContainer) {
            ViewHelper.removeFromParent(broadCastView!!)
            playContainer.addView(broadCastView!!, params)
        }
        if (playerEnabled) {
            if (mainPlayerView != null && mainPlayerView!!.parent == null) {
                playContainer.addView(mainPlayerView, params)
            }
        }
        if (subPlayerView != null) {
            subPlayerView!!.release()
            subPlayerView = null
        }
        mBinding.inPk = false
        mBinding.pkInfo = null
        mBinding.user = null
    }

    // mode 0: equal halves, 1: left side larger, 2: right side larger
    private fun switchLayoutMode(mode: Int, duration: Long = 1000) {
        // An unchanged mode returns at once, so repeated updates with the same score order do not
        // restart the animation.
        if (lastMode == mode) return
        val scale = Resources.getSystem().displayMetrics.density
        val availableWidth = mBinding.pkArea.width
        // Example with pkArea 1080 px wide: mode 0 gives 540/540 and translation 0, mode 1 gives
        // 720/360 and 180, and mode 2 gives 360/720 and −180. Before layout, the width is 0 and
        // every size is 0.
        val leftWidth = when (mode) {
            0 -> availableWidth / 2
            1 -> availableWidth * 2 / 3
            else -> availableWidth / 3
        }
        val rightWidth = when (mode) {
            0 -> availableWidth / 2
            2 -> availableWidth * 2 / 3
            else -> availableWidth / 3
        }
        val translation = when (mode) {
            0 -> 0
            1 -> availableWidth / 6
            else -> -availableWidth / 6
        }
        // Only one layout animation runs at a time; the two branches differ only in the scale of
        // the halves (1.0 or 1.333).
        animationDisposable?.dispose()
        if (mode == 0) {
            // Values are divided by the system density: with 1080 px, density 3 and mode 1, both
            // halves get −30, the fire line gets 60, and the area widths become 240 and 120.
            animationDisposable = RxAnimation.together(
                mBinding.pkLeft.scale(
                    1.0f, duration
                ), mBinding.pkRight.scale(
                    1.0f,
                    duration
                ), mBinding.pkLeft.translation(
                    -translation / scale / 2, 0.0f,
                    duration
                ), mBinding.pkRight.translation(
                    -translation / scale / 2, 0.0f,
                    duration
                ), mBinding.fireLine.translation(
                    translation / scale, 0.0f,
                    duration
                ), mBinding.leftArea.width(
                    (leftWidth / scale).toInt(), duration
                ), mBinding.rightArea.width(
                    (rightWidth / scale).toInt(),
                    duration
                )
            ).subscribe {
                setAnimationDisposable(null)
            }
        } else {
            animationDisposable = RxAnimation.together(
                mBinding.pkLeft.scale(
                    1.333f, duration
                ), mBinding.pkRight.scale(
                    1.333f,
                    duration
                ), mBinding.pkLeft.translation(
                    -translation / scale / 2, 0.0f,
                    duration
                ), mBinding.pkRight.translation(
                    -translation / scale / 2, 0.0f,
                    duration
                ), mBinding.fireLine.translation(
                    translation / scale, 0.0f,
                    duration
                ), mBinding.leftArea.width(
                    (leftWidth / scale).toInt(), duration
                ), mBinding.rightArea.width(
                    (rightWidth / scale).toInt(),
                    duration
                )
            ).subscribe {
                setAnimationDisposable(null)
            }
        }
        lastMode = mode
    }

    // shows at most three queued messages per update, staggered by 300 ms
    private fun drainMsgQueue() {
        var i = 0L
        var j = 0
        while (j < 3 && !msgQueue.isEmpty()) {
            j++
            val pkMsg = msgQueue.removeAt(0)
            val showOnRight =
                (pkInfo != null && pkInfo!!.bolInit == 1 && pkMsg.zId == pkInfo!!.yZId) || (pkInfo != null && pkInfo!!.bolInit == 0 && pkMsg.zId != pkInfo!!.yZId)
            if (showOnRight) {
                val praise = HiPraise(PkWidgetUtil.createPraiseBitmap(pkMsg))
                praise.delay = i
                mBinding.rightPraise.addPraise(praise)
                mBinding.rightPraise.start()
            } else {
                val praise2 = HiPraise(PkWidgetUtil.createPraiseBitmap(pkMsg))
                praise2.delay = i
                mBinding.leftPraise.addPraise(praise2)
                mBinding.leftPraise.start()
            }
            i += 300
        }
    }
}
