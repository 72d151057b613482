/*
 * Draws the layer over one RTC user's video tile: user info, PK anchor widgets, praise bubbles,
 * big-gift effects and tap actions. Setting mRtcUser binds the user into the layout and passes its
 * pkMsgList to loadPkMessages, which splits messages by type into a praise queue and a pending
 * big-gift queue. Big gifts play one at a time: showNextBigGift chooses ExoPlayer video, alpha
 * video or SVGA by gift type, and each renderer keeps its URL in mUrls until it finishes, which
 * holds back the next gift. Taps post EventBus messages, open dialogs or toggle the user's voice
 * through LiveService, and detaching tears down playback and timers.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RtcUser
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.PkWidgetUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CloseAudioDialogBinding
import cn.peldarel.baobao.live.databinding.RtcMaskViewBinding
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraise
import cn.peldarel.baobao.live.pk.GiftDonateDialog
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.libsdl.app.GameEventHandler

class RtcMaskView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Repeating 2.5-second timer that retries showNextBigGift; resetView disposes it, which stops
     * the retry chain.
     */
    private var showDisposable: Disposable? = null
    /**
     * 28-second cap on one big gift: when it fires, resetView clears the gift area even if the
     * animation has not reported completion.
     */
    private var bigGiftDisposable: Disposable? = null
    private var mCurrentMsg: LiveMsgData? = null
    var mRoom: RoomData? = null

    /**
     * The getter ignores the backing field: it returns null while mBolHideVideo is true, otherwise
     * the bound video view.
     */
    var mTXCloudVideoView: TXCloudVideoView? = null
        get() = if (mBolHideVideo) null else mBinding.videoView

    var mBolHideVideo = false
        set(value) {
            field = value
        }

    private var mPlayer: SimpleExoPlayer? = null

    private var mPlayUrl: String? = null

    private var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /**
     * Message IDs are kept only while both activity and zId stay the same, so resending the same
     * pkMsgList for the same user adds nothing new. If either value changes, the IDs are cleared
     * and every message in the new list is queued again.
     */
    var mRtcUser: RtcUser? = null
        set(value) {
            if (value?.activity != field?.activity) {
                mHandledMsgIds.clear()
            } else if (value?.zId != field?.zId) {
                mHandledMsgIds.clear()
            }
            field = value
            mBinding.userInfo = value
            mBinding.pkAnchorLeft.setUser(value?.userBase)
            mBinding.pkAnchorRight.setUser(value?.userBase)
            // The user is stored as a tag on the video view, so code that only holds the view can
            // read which RtcUser it shows.
            mBinding.videoView.setTag(R.id.tag_data, value)
            // Runs after field is set, because loadPkMessages reads mRtcUser.
            loadPkMessages()
        }

    private var ready = true
    /**
     * FIFO of gift messages (mType 4 or 82): loadPkMessages appends, showNextBigGift pops from the
     * head.
     */
    private var mPendingGifts = LinkedList<LiveMsgData>()

    /**
     * Preference key; when true, muting skips the confirmation dialog.
     */
    private val noAudioRemindKey = "no_audio_remind"

    private val logTag = "RtcMaskView__"

    val mBinding: RtcMaskViewBinding = RtcMaskViewBinding.inflate(LayoutInflater.from(context), this,
            true)


    /**
     * The gift playback views are made non-clickable and disabled so they do not take taps meant
     * for the controls under them.
     */
    init {
        mBinding.playerView.isClickable = false
        mBinding.subSvgaArea.isClickable = false
        mBinding.subYyVideo.isClickable = false

        mBinding.playerView.isEnabled = false
        mBinding.subSvgaArea.isEnabled = false
        mBinding.subYyVideo.isEnabled = false

        RxView.clicks(mBinding.leftBadge).subscribe { onCloseVoiceClicked() }
        RxView.clicks(mBinding.rightBadge).subscribe { onCloseVoiceClicked() }

        RxView.clicks(mBinding.leftAvatar).subscribe { onCloseVoiceClicked() }
        RxView.clicks(mBinding.rightAvatar).subscribe { onCloseVoiceClicked() }
        RxView.clicks(mBinding.centerText).subscribe { confirmSwitchRoom() }

        RxView.clicks(mBinding.leftPanel).subscribe { showGiftDonateDialog() }
        RxView.clicks(mBinding.pkAnchorLeft.root).subscribe { confirmSwitchRoom() }
        RxView.clicks(mBinding.pkAnchorRight.root).subscribe { confirmSwitchRoom() }

        RxView.clicks(mBinding.rightPanel).subscribe { showGiftDonateDialog() }

        // Tapping the video builds a User from the RtcUser's ID, bbId, nickname and portrait and
        // posts it as event 3004, with data2 true when the current room's isSelf is 1. mRoom must
        // be set before the first tap.
        RxView.clicks(mBinding.videoView).subscribe {
            mRtcUser?.let { user ->
                val topUser = User()
                topUser.userBase = UserBase(
                        uId = user.uId,
                        bbid = user.bbId,
                        nickName = user.nickName,
                        portraitUrl = user.portraitUrl
                )
                val msg = EventBusMessage(3004)
                msg.data1 = topUser
                msg.data2 = mRoom!!.isSelf == 1
                EventBus.getDefault().post(msg)
            }
        }
    }

    private fun showGiftDonateDialog() {
        BBLog.debugLog("$logTag showGiftDonateDialog")
        // A donate dialog needs a user with a non-zero activity; a null user is treated as zero.
        if ((mRtcUser?.activity ?: 0) == 0) return
        GiftDonateDialog(context, mRtcUser!!).show()
    }

    /**
     * Does nothing when the current room is the viewer's own (isSelf 1) or the tapped user is
     * self. Otherwise it asks whether to switch to that user's live room, and on OK posts event
     * 3001 with the user's zId.
     */
    private fun confirmSwitchRoom() {
        mRtcUser?.let { user ->
            if (mRoom?.isSelf == 1) return
            if (user.isSelf != 1) {
                DialogHelper.showOkDialog(
                        context,
                        "是否要切换到对方直播间\"${user.nickName}\""
                ) {
                    EventBus.getDefault()
                            .post(EventBusMessage(3001).apply {
                                data1 = mRtcUser!!.zId
                            })
                }
            }
        }
    }

    /**
     * Plays a type-3 gift as a video through a new ExoPlayer. If building the player throws,
     * mPlayer stays null and the gift is skipped with no URL recorded. mPlayUrl is kept so the
     * listener can remove the same URL from mUrls when playback ends or fails.
     */
    private fun showGiftVideo(gift: GiftItemData, msg: LiveMsgData) {
        releasePlayer()
        mPlayer?.removeListener(mVideoListener)
        // The extension renderer mode prefers extension decoders over the platform ones when both
        // can play the stream.
        val renderFactory = DefaultRenderersFactory(AdpInterface.getApplication().baseContext)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        try {
            mPlayer = SimpleExoPlayer.Builder(
                AdpInterface.getApplication().baseContext,
                renderFactory
            ).build()
            mPlayer?.setPlayWhenReady(true)
            mPlayer?.addListener(mVideoListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        if (mPlayer != null) {
            mPlayUrl = gift.alphaVideo!!.webMUrl
            // Recording the URL marks a big gift as playing, which holds back showNextBigGift
            // until the listener removes it.
            addUrl(gift.alphaVideo!!.webMUrl ?: "")
            val proxyUrl = GiftManager.getInstance().proxyCacheServer
                .getProxyUrl(gift.alphaVideo?.webMUrl)

            val dataSourceFactory = DefaultDataSourceFactory(
                AdpInterface.getApplication().applicationContext, "baobao"
            )
            dataSourceFactory.createDataSource()

            // A locally downloaded gift file is preferred over the cached stream
            val file = GiftHelper.getGiftFileByName(gift.getBigGift()!!.fileName)
            // The file is looked up by the big gift's fileName; it is used only if it exists on
            // disk, otherwise the proxy URL from the cache server is streamed.
            val mediaSource: ExtractorMediaSource = if (file != null && file.exists()) {
                ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(file))
            } else {
                ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(proxyUrl))
            }
            mPlayer?.prepare(mediaSource)
            mBinding.playerView.player = mPlayer
            GiftUtil.bindGiftMessage(msg)
        }
    }

    /**
     * Queues each not-yet-handled message from the user's pkMsgList, skipping IDs already in
     * mHandledMsgIds. Types 4 and 82 go to mPendingGifts and the rest to the praise queue. Each
     * call then shows at most one praise bubble and tries to start one big gift.
     */
    private fun loadPkMessages() {
        mRtcUser?.let {
            it.pkMsgList?.also { msgs ->
                for (msg in msgs) {
                    if (mHandledMsgIds.contains(msg.mId)) continue
                    mHandledMsgIds.add(msg.mId)

                    if (msg.mType == 4 || msg.mType == 82) {
                        mPendingGifts.add(msg)
                    } else {
                        mPkMsgQueue.add(msg)
                    }
                }
            }
        }

        // Only the newest 400 praise messages are kept; for example, 405 queued drops the five
        // oldest from the head.
        while (mPkMsgQueue.size > 400) {
            mPkMsgQueue.removeAt(0)
        }
        showNextHiPraise()
        showNextBigGift()
    }

    private val mPkMsgQueue = ArrayList<LiveMsgData>()
    /**
     * IDs of messages already queued from pkMsgList; cleared when the user changes and on detach.
     */
    private val mHandledMsgIds = LinkedList<Long>()

    /**
     * Takes the head of the praise queue and, if PkWidgetUtil renders a bitmap for it, adds it as
     * a praise with no start delay. A message whose render returns null or throws is dropped.
     */
    private fun showNextHiPraise() {
        if (mPkMsgQueue.isEmpty()) {
            return
        }

        val msg = mPkMsgQueue.removeAt(0)
        try {
            PkWidgetUtil.renderMsgBitmap(msg)?.also {
                val hiPraise = HiPraise(it)
                hiPraise.startDelay = 0
                mBinding.praiseAnimation.addPraise(hiPraise)
                mBinding.praiseAnimation.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Viewers (current room isSelf not 1) cannot toggle audio; they only get a toast when this
     * user's voice is already closed. The room owner muting a user whose voice is open sees a
     * bottom confirmation dialog unless "no remind" was saved; unmuting, or muting with the
     * reminder off, goes straight to doMute.
     */
    private fun onCloseVoiceClicked() {
        val rtcUser = mRtcUser ?: return
        if (LiveMessageManager.getInstance().room.isSelf != 1) {
            if (rtcUser.closesVoice == 1) {
                BdUtilHelper.showToastMessage(
                        context, String.format(
                        context.getString(R.string.audio_closed_audience), rtcUser.nickName
                )
                )
            }
            return
        }

        if (rtcUser.closesVoice != 1 && !SharedPreferenceHelper.getBoolean3(noAudioRemindKey)) {
            val binding: CloseAudioDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.close_audio_dialog, null, false
            )
            binding.data = rtcUser
            val dialog = DialogHelper.showPopupDialog(context, binding.root, Gravity.BOTTOM)
            RxView.clicks(binding.btnCancel)
                    .subscribe {
                        dialog!!.cancel()
                    }
            RxView.clicks(binding.btnConfirm)
                    .subscribe {
                        doMute()
                        dialog!!.cancel()
                    }
            // Checking "no remind" is saved as soon as it changes, even if the dialog is then
            // cancelled.
            binding.cbNoRemind.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferenceHelper.putBoolean(
                        noAudioRemindKey, isChecked
                )
            }
        } else {
            doMute()
        }
    }

    /**
     * Sends the user's current closesVoice value with the room ID and user ID; mute is true when
     * closesVoice is 0, and it goes with this view to the result handler.
     */
    private fun doMute() {
        val mute = mRtcUser!!.closesVoice == 0
        val onResult = RtcMaskViewDoMuteClosure(mute, this)
        val onError = RtcMaskViewDoMuteClosure2
        mLiveService.rtcClosesvoice(
                LiveMessageManager.getInstance().roomId, mRtcUser!!.closesVoice, mRtcUser!!.uId
        )
            .subscribe({ onResult.invoke(it) }, { onError.invoke(it) })
    }

    /**
     * STATE_ENDED and errors remove mPlayUrl from mUrls so the next big gift can start; STATE_IDLE
     * only releases the player. The player view appears only at STATE_READY, so nothing shows
     * while buffering.
     */
    private val mVideoListener: Player.EventListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> releasePlayer()
                Player.STATE_ENDED -> {
                    removeUrl(mPlayUrl!!)
                    mBinding.playerView.visibility = View.GONE
                    resetView()
                }
                Player.STATE_READY -> mBinding.playerView.visibility = View.VISIBLE
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            removeUrl(mPlayUrl!!)
            releasePlayer()
        }
    }

    /**
     * Looks the gift up by ID and falls back to the gift in the message; returns false when
     * neither exists. Completion and failure both remove the mp4 URL and clear the view's tag,
     * then post resetView so it runs on the view's UI queue.
     */
    private fun showAlphaGift(msg: LiveMsgData): Boolean {
        val gift: GiftItemData = GiftManager.getInstance().getGiftById(msg.giftId)
            ?: msg.gift
            ?: return false

        mBinding.subYyVideo.setAnimListener(object : IEvaAnimListener {
            override fun onVideoStart(flag: Boolean) {}

            override fun onVideoComplete(flag: Boolean) {
                removeUrl(gift.alphaVideo!!.mp4Url!!)
                mBinding.subYyVideo.setTag(R.id.tag_data, null)
                mBinding.subYyVideo.post { resetView() }
            }

            override fun onVideoRestart() {}

            override fun onVideoDestroy() {}

            override fun onFailed(errorType: Int, errorMsg: String?) {
                removeUrl(gift.alphaVideo!!.mp4Url!!)
                mBinding.subYyVideo.setTag(R.id.tag_data, null)
                mBinding.subYyVideo.post { resetView() }
            }

            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {}
        })

        // The URL is added before binding so the gift counts as playing from the start.
        addUrl(gift.alphaVideo!!.mp4Url!!)
        GiftUtil.bindAlphaVideo(mBinding.subYyVideo, gift.alphaVideo)
        return true
    }

    /**
     * Clearing the handled IDs means that after reattaching, every message in the next pkMsgList
     * is queued again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandledMsgIds.clear()
        releasePlayer()
        resetView()
    }

    /**
     * Clears SVGA views, sends event 402 to GameEventHandler and cancels both gift timers. Because
     * showDisposable is cancelled too, the next pending gift waits for the next loadPkMessages
     * call.
     */
    private fun resetView() {
        mBinding.subSvgaArea.removeAllViews()
        GameEventHandler.sendEvent(402, null)

        showDisposable?.dispose()
        bigGiftDisposable?.dispose()
    }

    private fun releasePlayer() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        mBinding.playerView.player = null
        mBinding.playerView.visibility = View.GONE
    }

    // Animations still playing; the next big gift waits until this is empty
    private var mUrls: MutableList<String> = ArrayList()
    private fun addUrl(proxyUrl: String) {
        mUrls.add(proxyUrl)
    }

    private fun isUrlListEmpty(): Boolean {
        return mUrls.isNullOrEmpty()
    }

    private fun removeUrl(proxyUrl: String) {
        mUrls.remove(proxyUrl)
    }

    /**
     * Returns while any URL is still in mUrls. With the gift effect preference off, all pending
     * gifts are dropped. Otherwise it pops one gift and picks a renderer by type: 3 is ExoPlayer
     * video; 4 is alpha video, plus SVGA when the gift has one; 2 or message type 82 is SVGA. Any
     * other type resets the view and stops here.
     */
    private fun showNextBigGift() {
        if (!isUrlListEmpty()) {
            return
        }
        if (mPendingGifts.isNotEmpty()) {
            if (!SharedPreferenceHelper.getBoolean3("bolOpenZroomGiftEffect")) {
                mPendingGifts.clear()
                return
            }
            mCurrentMsg = mPendingGifts.pop()
            showDisposable?.dispose()
            val giftManager = GiftManager.getInstance()
            val msg = mCurrentMsg!!
            // A gift ID unknown to GiftManager returns here, before any timer is set, so no retry
            // is scheduled.
            val gift = giftManager.getGiftById(msg.giftId) ?: return
            val type = giftManager.getMsgGiftType(msg)
            if (type == 3) {
                showGiftVideo(gift, msg)
            } else if (type == 4) {
                if (gift.svga != null) {
                    showAlphaGift(msg)
                    showSvgaGift(msg, gift)
                } else {
                    showAlphaGift(msg)
                }
            } else if (type == 2 || msg.mType == 82) {
                showSvgaGift(msg, gift)
            } else {
                resetView()
                return
            }

            bigGiftDisposable?.dispose()
            bigGiftDisposable = Observable.timer(28, TimeUnit.SECONDS)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    resetView()
                }, { RtcMaskViewShowBigGiftClosure2.invoke(it) })
            // After 2.5 s it tries the next gift; that call returns at once while this gift's URL
            // is still in mUrls.
            showDisposable = Observable.timer(
                2500,
                TimeUnit.MILLISECONDS
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                showNextBigGift()
            }
        }
    }

    /**
     * type is the gift: when its svga URL is null or blank, the message's SVGA list is used,
     * otherwise a one-item list of the gift's svga. Only the first item's URL is tracked in mUrls.
     * context must be a LivingActivity, whose lifecycleScope runs the animation.
     */
    private fun showSvgaGift(msg: LiveMsgData, type: GiftItemData?) {
        val list: List<Svga>? = if (type?.svga?.url.isNullOrBlank()) {
            msg.getSvgaList()
        } else {
            mutableListOf(type!!.svga!!)
        }

        addUrl(list!!.first().url)
        (context as LivingActivity).lifecycleScope.let { scope ->
            GiftUtil.showSvgaGift(
                    scope, mBinding.subSvgaArea, list, msg, callback = ICallback<Boolean> {
                // The URL is removed on either result, so the next big gift is not held back.
                removeUrl(list.first().url)
                // resetView runs only for a true result; a false result just frees the slot for
                // the next gift.
                if (it) {
                    resetView()
                }
            })
        }
    }

}
