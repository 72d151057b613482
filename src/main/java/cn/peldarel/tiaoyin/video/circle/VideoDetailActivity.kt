/*
 * Shows one video post on a detail screen: it binds the post to the layout, wires the like,
 * comment, more and reply buttons, and fetches fresh details that rebind the screen and queue
 * cover and video preloads. While the screen is open, the post's player manager is replaced by
 * this activity's own object. Activation starts playback and applies a one-time seek, and
 * deactivation stops the view. init saves the previous manager and onClose restores it. A reply
 * goes through showInput, then send, then realAdd, with voice and picture uploads handed off first
 * when they are not ready.
 */
package cn.peldarel.tiaoyin.video.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.baobao.service.CWhisperServiceWrapper
import cn.peldarel.baobao.service.CircleReplyService
import cn.peldarel.baobao.service.CircleReplyServiceWrapper
import cn.peldarel.baobao.widget.MoreList
import cn.peldarel.common.inter.CircleVideoPlayerManager
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoDetailActivityBinding
import cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView
import cn.peldarel.video.MediaPlayerTool
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import io.reactivex.Observable
import java.io.File

class VideoDetailActivity :BaseActivity(){

    /**
     * The post being shown. init finishes the activity when this post or its cWhisperId is null.
     * The button handlers read it with !! at click time, so a post replaced by onLike is used from
     * then on.
     */
    @JvmField
    var mData: CWhisper? = null

    @JvmField
    var from: String? = null

    /**
     * Start position in the same unit as playerView.seekTo. It is applied only on the first
     * activation that sees it nonzero. For example, 5000 seeks to 5000 once and then becomes 0.
     */
    @JvmField
    var seekTo: Long = 0

    private lateinit var mService: CWhisperService
    private lateinit var mBinding: VideoDetailActivityBinding
    /**
     * Manager found on mData before init replaced it. onClose writes it back even when it is null.
     */
    private var savedPlayerManager: CircleVideoPlayerManager? = null
    /**
     * View that is currently playing. Activation sets it and deactivation clears it. onClose reads
     * it to report the post and position, and releasePlayer reads it for the url to reset.
     */
    private var playerView: CircleVideoPlayerView? = null
    /**
     * Post that a reply targets. showInput sets it before the input opens, and realAdd later reads
     * its id.
     */
    private var replyWhisper: CWhisper? = null
    private lateinit var mReplyService: CircleReplyService
    private val mVideoPlayerManager = object : CircleVideoPlayerManager {
        override fun onDeactivate(
            metaData: CWhisper,
            videoPlayerView: View,
            position: Int
        ) {
            (videoPlayerView.findViewById<View>(R.id.media_player) as? CircleVideoPlayerView)?.stop()
            playerView = null
        }

        override fun onActivate(
            metaData: CWhisper,
            videoPlayerView: View,
            position: Int
        ) {
            // Playback starts only while isPaused is false; while paused the activation is
            // ignored and playerView keeps its previous value.
            if (isPaused) {
                return
            }
            val view = videoPlayerView.findViewById<View>(R.id.media_player)
            view?.let { playerView ->
                if (playerView is CircleVideoPlayerView) {
                    playerView.play()
                    if (seekTo != 0L) {
                        playerView.seekTo(seekTo)
                        // Cleared here so that later activations play from the view's own position
                        // without seeking again.
                        seekTo = 0
                    }
                    this@VideoDetailActivity.playerView = playerView
                }
            }
        }

    }

    // hands the current video and its play position back to the caller
    override fun onClose() {
        // -1 equals Activity.RESULT_OK. Both map values are null when no view is active at close
        // time.
        val result = BBResult(
            -1, hashMapOf<String, Any?>("cWhisper" to this.playerView?.mBinding?.whisper,
            "seekTo" to this.playerView?.getCurrentDuration())
        )
        finishWithResult(result)
        // Restored only after the result is set, and before the base close runs.
        this.mData?.videoPlayerManager = savedPlayerManager
        super.onClose()
    }
    private fun onLike(view: View, whisper: CWhisper) {
        // A true result ends the method before any like request is sent.
        if (ProfileRouter.ensureLoggedInContext(view.context)) {
            return
        }
        CWhisperServiceWrapper.onLike(
            view,
            whisper, true
        ) {
            // The callback makes the liked post the current one and rebinds it, so later clicks
            // act on it.
            mData = whisper
            mBinding.whisper = mData
        }
    }

    private fun showMoreMenu(whisper: CWhisper) {
        // The menu opens only for posts that have an id. Posts without one are ignored silently.
        if (whisper.cWhisperId != null) {
            MoreList(this).addCWhisperItems(whisper).showDialog()
        }
    }
    @SuppressLint("CheckResult")
    private fun preloadFirstFrame(list: List<String>) {
        Observable.fromIterable(list).subscribe({ value ->
            val value = value.let { url ->
                if (url.startsWith("http")) {
                    url + resources.getString(R.string.eywbig)
                } else {
                    ""
                }
            }
            // The emission may arrive after the activity ends, so loading is skipped in that case.
            if (!isFinishing && !isDestroyed) {
                BBImageLoader.preloadImage(
                    this@VideoDetailActivity,
                    value
                )
            }
        }, VideoDetailActivityPreloadFirstFrameClosure2)
    }

    private fun preloadVideos(list: List<String>) {
        list.forEach {
            // Each url gets one preload request, in list order.
            MediaPlayerTool.getPreloader().preload(it)
        }
    }

    /**
     * Builds the extra reply parameters: pictures as JSON, and for voice the key plus the duration
     * as a decimal string (3500 ms gives "3500"). A present audio with a null voiceKey throws
     * here.
     */
    internal fun realAdd(data: InputData) {
        val audioParam = HashMap<String, String>()
        data.pic?.let {
            audioParam["pic"] = it.toJsonString()
        }
        data.audio?.apply {
            audioParam["voiceKey"] = voiceKey!!
            audioParam["voiceMsDuration"] = voiceMsDuration.toString()
        }
        val observable = CircleReplyServiceWrapper.addReply(
            mReplyService,
            replyWhisper?.cWhisperId ?: 0, 0, data.content, audioParam
        )
        observable.subscribe({ result ->
            MProgressDialog.dismissProgress()
            if (result.hasError) {
                BdUtilHelper.showToast(this@VideoDetailActivity, result.error.usermsg)
            } else {
                BdUtilHelper.showToastFromResource(this@VideoDetailActivity, R.string.submit_succ)
            }
        }, VideoDetailActivityRealAddClosure1x4)

    }

    private fun init() {
        mBinding.whisper = mData
        // Both services are created before the id check, so they exist even if the activity
        // finishes at once.
        mService = RetrofitClient.retrofit.create(
            CWhisperService::class.java
        )
        mReplyService = RetrofitClient.retrofit.create(
            CircleReplyService::class.java
        )
        // Returning here skips all click wiring, the manager swap and the detail request.
        if (mData?.cWhisperId == null) {
            finish()
            return
        }
        RxView.clicks(mBinding.content.btnZan)
            .subscribe {
                onLike(mBinding.content.btnZan, mData!!)
            }

        RxView.clicks(mBinding.content.btnComment)
            .subscribe {
                CircleRouter.openReply(this, mData!!)
            }

        RxView.clicks(mBinding.content.btnMore)
            .subscribe {
                showMoreMenu(mData!!)
            }

        RxView.clicks(mBinding.content.btnInput)
            .subscribe {
                showInput(mData!!)
            }

        // take over the playback callbacks while this page is shown; restored in onClose
        savedPlayerManager = mData!!.videoPlayerManager
        mData!!.videoPlayerManager = mVideoPlayerManager

        // On success only the binding receives the fetched post. mData keeps the post that was
        // passed in. On error, a toast is shown through the application context and the screen
        // closes.
        mService.cwInfo(mData!!.cWhisperId!!).subscribe( { cWhisperInfo ->
            if (cWhisperInfo.hasError) {
                BdUtilHelper.showToast(TbadkApplication.context, cWhisperInfo.error.usermsg)
                finish()
            } else {
                mBinding.whisper = cWhisperInfo.cWhisper
                cWhisperInfo.cWhisper?.coverUrl?.let {
                    preloadFirstFrame(mutableListOf(it))
                }
                cWhisperInfo.cWhisper?.videoUrl?.let {
                    preloadVideos(mutableListOf(it))
                }

                // The player is refreshed after the cover and video preloads have been queued.
                mBinding.content.videoPlayer.refresh()
            }
        }, VideoDetailActivityInitClosure6)

    }

    /**
     * isReady turns false as soon as any voice or picture still needs uploading. realAdd then runs
     * here only when nothing needs uploading, and otherwise the upload subscribers receive data
     * and this activity. A 4200 ms voice uploads with 4 (integer division) and 4200.
     */
    private fun send(data: InputData) {
        DialogHelper.showLoadingDialog(this, "回复中...")
        var isReady = true
        data.audio?.apply {
            if (!this.isReady()) {
                isReady = false
                UploadUtil.uploadVoice(
                    File(localPath),
                    voiceMsDuration / 1000,
                    voiceMsDuration,
                    type = 2
                ).subscribe(
                    VideoDetailActivitySendClosure1x1(this, data, this@VideoDetailActivity),
                    VideoDetailActivitySendClosure1x2
                )
            }
        }
        data.pic?.apply {
            if (!this.isReady) {
                isReady = false
                // Each picture that is not ready starts its own upload with its own subscription.
                picList.forEach {
                    if (!it.isReady) {
                        UploadUtil.uploadPic(it.localPath, isOriginal = false).subscribe(
                            VideoDetailActivitySendClosure2x1x1(it, data, this@VideoDetailActivity),
                            VideoDetailActivitySendClosure2x1x2
                        )
                    }
                }
            }
        }
        if (isReady) {
            realAdd(data)
        }
    }

    @SuppressLint("CheckResult")
    private fun showInput(whisper: CWhisper) {
        if (ProfileRouter.ensureLoggedInContext(this)) {
            return
        }
        this.replyWhisper = whisper
        CircleRouter.openInput(this, InputData(1))
            .subscribe { result ->
                if (result.resultCode == -1) {
                    result.data?.apply {
                        if (action == 3) {
                            send(this)
                        }
                    }
                }
            }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init reads mBinding at once.
        mBinding = DataBindingUtil.setContentView(this, R.layout.video_detail_activity)
        ImmersionBar.with(this).init()
        init()
    }

    private fun releasePlayer(){
        AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.STOP, 0))
        // The stop request is always posted. The player is reset for the current video's url only
        // while needDestroy is true.
        if(needDestroy) {
            MediaPlayerTool.getInstance()
                .resetForUrl(playerView?.mBinding?.whisper?.videoUrl)
        }
    }

    override fun onDestroy() {
        // releasePlayer runs after the base class has finished its own destroy work.
        super.onDestroy()
        releasePlayer()
    }


    override fun finish() {
        super.finish()
        // The exit animation applies to every finish, including the early ones in init and in the
        // detail request.
        overridePendingTransition(0, R.anim.share_dialog_center_exit)
    }

    protected override fun onResume() {
        super.onResume()
        // On each resume, from is copied into CircleReplyServiceWrapper.replyText.
        CircleReplyServiceWrapper.replyText = from
        mBinding.root.postDelayed({
        }, 300)
    }

    /**
     * Read only by releasePlayer. It defaults to true, which means the player is reset on destroy.
     */
    @JvmField
    var needDestroy: Boolean = true
}
