/*
 * A home feed card that plays a whisper's video through a shared player, counts down the remaining
 * time, and offers play/pause, mute and a tap that opens the detail screen. The cWhisper binding
 * adapter sets the whisper and calls release first when the whisper changes. play() hands the URL,
 * texture view and listener to the manager, and the listener callbacks then drive playState, the
 * cover and the duration text. playState is 0 after release, 1 after a play request, 2 once ready
 * or progressing, 3 when paused and 4 after a reset. Mute follows the manager's card mute
 * LiveData.
 */
package cn.peldarel.circle.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.baobao.service.CWhisperServiceWrapper
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.HomeCwhisperPlayerViewBinding
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.player.BBMediaPlayerManager
import cn.peldarel.video.MediaPlayerTool
import cn.peldarel.video.interfaces.OnPlayProgress
import com.google.android.exoplayer2.ExoPlayer
import com.jakewharton.rxbinding2.view.RxView

class HomeCWhisperMediaPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: HomeCwhisperPlayerViewBinding

    var playerListener: OnPlayProgress? = null

    /**
     * Cached player volume, either VOLUME_MUTE or VOLUME_FULL, which play and seekTo push to the
     * manager.
     */
    private var volume = 0f
    private val videoListener = object : MediaPlayerTool.VideoListener() {
        override fun onVideoSize(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }

        // Shows the remaining time, clamped at zero: a duration of 15000 ms with progress 16000 ms
        // shows 0.
        override fun onProgress(progress: Long) {
            mBinding.playState = 2
            playerListener?.onProgress(progress)
            mBinding.whisper?.let { whisper ->
                mBinding.durationText.text = TimeUtil.formatDuration(
                    (whisper.videoMsDuration - progress).coerceAtLeast(0L)
                )
            }
        }

        // Reports a play for the bound whisper each time the player signals ready.
        override fun onReady(duration: Int) {
            mBinding.playState = 2
            mBinding.whisper?.let { CWhisperServiceWrapper.reportPlay(it) }
        }

        // Shows the cover again and puts the full duration string back in place of the countdown.
        override fun onReset(exoPlayer: ExoPlayer?, nextIndex: Int) {
            mBinding.coverImage.visibility = View.VISIBLE
            mBinding.playState = 4
            mBinding.durationText.text = mBinding.whisper?.durationString
        }

        override fun onRotation(rotation: Int) {
            mBinding.textureView.setRotationInfo(rotation)
        }

        // The cover stays visible until the first frame is rendered.
        override fun onFirstFrame() {
            mBinding.coverImage.visibility = View.INVISIBLE
        }
    }

    private val toggleAction = Runnable { togglePlayback() }

    init {
        initView()
        // Subscriptions are set up in a posted task, so they run only after construction finishes.
        mBinding.root.post {
            bindEvent()
        }
        volume = 1f


    }

    /**
     * The click subscriptions' disposables are not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private fun bindEvent() {
        RxView.clicks(mBinding.root)
            .subscribe {
                openDetail()
            }
        RxView.clicks(mBinding.playPauseIcon)
            .subscribe {
                toggleClick()
            }
        RxView.clicks(mBinding.volumeIcon)
            .subscribe {
                toggleMute()
            }
    }

    private fun openDetail() {
        // Returns without opening anything if the context does not resolve to a BaseActivity. It
        // passes the shared player's current position to the detail screen.
        val resultObservable = CircleRouter.openVideoDetail(
            BBContextUtil.findActivity(context) as? BaseActivity ?: return,
            mBinding.whisper,
            CWhisperServiceWrapper.cachedValue,
            MediaPlayerTool.obtain().currentPosition,
            false
        )
        resultObservable?.let {
            it.subscribe { result ->
                result.data?.let { data ->
                    val whisper = data["cWhisper"] as CWhisper?
                    val seekTo = data["seekTo"] as Long?
                    if (whisper != null) {
                        // Seeks only if the returned whisper equals the one still bound here, and
                        // a missing seekTo value seeks to 0.
                        if (whisper == mBinding.whisper) {
                            seekTo(seekTo ?: 0L)
                        }
                    }
                }

            }
        }

    }

    /**
     * Any state other than 2 calls play, including state 1, where play was requested but the
     * player is not yet ready.
     */
    private fun togglePlayback() {
        // play state 2 means the video is playing
        if (mBinding.playState != 2) {
            play()
        } else {
            pause()
        }
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_cwhisper_player_view,
            this,
            true
        )
        // Without a LifecycleOwner activity, this returns before the lifecycle owner is set and
        // before mute is observed.
        val host = BBContextUtil.findActivity(context) as? LifecycleOwner ?: return
        mBinding.lifecycleOwner = host
        syncVolume()
        BBMediaPlayerManager.cardMuteLiveData.observe(host) {
            setVolume(if (it) VOLUME_MUTE else VOLUME_FULL)
        }
    }

    /**
     * A new value reaches the manager here only if this card's URL is playing. Otherwise it is
     * stored and applied on the next play or seekTo.
     */
    private fun setVolume(targetVolume: Float) {
        if (volume != targetVolume) {
            volume = targetVolume
            val url = mBinding.whisper?.videoUrl.orEmpty()
            if (BBMediaPlayerManager.isPlaying(url)) {
                BBMediaPlayerManager.setVolume(volume)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val mediaPlayerTool = MediaPlayerTool.obtain()
        if (mediaPlayerTool.isPlaying()) {
            // Stops only if the shared player is on this card's URL and this card's texture view,
            // so detaching one card leaves another card's video running.
            if (ownsPlayer(mediaPlayerTool)) {

                mediaPlayerTool.stop()
            }
        }
    }

    private fun ownsPlayer(mediaPlayerTool: MediaPlayerTool) =
        mediaPlayerTool.isCurrentUrl(mBinding.whisper?.videoUrl.orEmpty()) &&
            mediaPlayerTool.textureView == mBinding.textureView

    fun pause() {
         MediaPlayerTool.obtain().pause()
        mBinding.playState = 3
        playerListener?.onPause()
    }

    fun play() {
        syncVolume()
        val url = mBinding.whisper?.videoUrl.orEmpty()
        val textureView = mBinding.textureView  // TextureView 作为视频输出通道
        BBMediaPlayerManager.playVideo(
            url,
            textureView,
            videoListener
        )
        // Volume is applied after playVideo, so the cached mute state holds for the new playback.
        BBMediaPlayerManager.setVolume(volume)
        mBinding.playState = 1
    }

    fun seekTo(progress: Long) {
        MediaPlayerTool.obtain().seekTo(progress)
        // Volume is applied again after seeking.
        BBMediaPlayerManager.setVolume(volume)
    }

    fun release() {
        val mediaPlayerTool = MediaPlayerTool.obtain()
        // The shared player is stopped and reset only when this card owns it, but playState is
        // reset to 0 in every case.
        if (ownsPlayer(mediaPlayerTool)) {
            mediaPlayerTool.stop()
            mediaPlayerTool.reset()
        }
        mBinding.playState = 0
    }

    private fun toggleClick() {
        toggleAction.run()
    }

    private fun toggleMute() {
        // Flips the global card mute flag, and this card's volume then follows through the
        // cardMuteLiveData observer.
        BBMediaPlayerManager.updateFeedVolume(!BBMediaPlayerManager.isCardMuted())
    }

    private fun syncVolume() {
        setVolume(if (BBMediaPlayerManager.isCardMuted()) VOLUME_MUTE else VOLUME_FULL)
    }

    companion object {
        private const val VOLUME_FULL = 1f
        private const val VOLUME_MUTE = 0f
    }
}

@BindingAdapter("cWhisper")
fun bindWhisper(view: HomeCWhisperMediaPlayer, whisper: CWhisper?) {
    // Release runs only when a different whisper arrives, so rebinding the same whisper keeps it
    // playing.
    if (view.mBinding.whisper != whisper) {
        view.release()
    }
    view.mBinding.whisper = whisper
    // Applies the new whisper to the layout at once instead of on the next frame.
    view.mBinding.executePendingBindings()
}

@BindingAdapter("radius")
fun bindRadius(view: HomeCWhisperMediaPlayer, radius: Float) {
    ViewUtil.setRadius(view, radius)
}
