/*
 * Previews a post's video together with looping background music and timed subtitle text. It has
 * two modes, chosen by the view model's startFrame. When startFrame is not modeOff, playback goes
 * to the embedded playerView. When it is modeOff, a SimpleExoPlayer loops the clips listed in
 * tagsLiveData. In both modes a separate MediaPlayer loops music from the view model's videoPath
 * and starts once prepared. A 200 ms timer polls the ExoPlayer position to pick the subtitle line.
 * A click on the root toggles playback based on the binding's playStatus.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.BBAudioPlayer
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.PostVideoPlayerViewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.jakewharton.rxbinding2.view.RxView
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class PostVideoPlayerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in initBinding; its playStatus decides what a click does
     * and whether prepared music may start.
     */
    lateinit var mBinding: PostVideoPlayerViewBinding

    /**
     * Created in initExoPlayer and drawn onto videoView's texture view; the subtitle timer stops
     * itself if this becomes null.
     */
    var mSimpleExoPlayer: SimpleExoPlayer? = null

    private lateinit var mViewModel: PostVideoModel
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stays false until onPrepared fires, so pause and start are never called on a player still
     * preparing.
     */
    private var mMusicPrepared = false

    /**
     * Only one timer runs at a time: startTimer cancels any previous one before scheduling a new
     * one.
     */
    var mTimer:Timer? = null

    /**
     * Binding must come first because initExoPlayer reads the texture view from mBinding.
     */
    init {
        initBinding()
        initExoPlayer()
        bindClicks()
    }

    private fun initExoPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl = DefaultLoadControl()
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl)
        mSimpleExoPlayer?.setVideoTextureView(mBinding.videoView.textureView)
    }

    private fun initBinding() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.post_video_player_view, this, true)
        // Scoped to the activity, so this view shares one PostVideoModel with everything else
        // using the same activity; the context must be a FragmentActivity or the cast throws.
        mViewModel = ViewModelProvider(context as FragmentActivity).get(PostVideoModel::class.java)
    }

    fun refreshContent() {
        // With modeOn, descriptions go to the desc binding as a list; in any other mode they drive
        // the polling timer, and null descriptions stop it and blank the text.
        if (mViewModel.startFrame == PostVideoModel.modeOn) {
            if (mViewModel.wordDescriptions == null) {
                mBinding.desc?.content?.clear()
            } else {
                mViewModel.wordDescriptions?.let {
                    mBinding.desc?.content = it.toMutableList()
                }
            }
            mBinding.executePendingBindings()
        } else {
            if (mViewModel.wordDescriptions == null) {
                mTimer?.cancel()
                mTimer = null
                mBinding.content.text = ""
            } else {
                if (mViewModel.wordDescriptions != null) {
                    startTimer()
                }
            }
        }
    }

    fun prepareMediaPlayer() {
        // A null or blank path just releases any existing player and leaves mediaPlayer null.
        if(mViewModel.videoPath.isNullOrBlank()){
            releaseMediaPlayer()
            return
        }
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer()
        mMusicPrepared = false
        try {
            mediaPlayer?.setDataSource(mViewModel.videoPath)
            mediaPlayer?.isLooping = true
            // A pause issued while preparing sets playStatus to PAUSED, so the music stays silent
            // until startPlayback starts it.
            mediaPlayer?.setOnPreparedListener {
                mMusicPrepared = true
                if (mBinding.playStatus != PlayStatus.PAUSED) {
                    startWithVolume(it)
                }
            }
            // If setDataSource throws, the exception is printed and the player is left unprepared
            // with mMusicPrepared false.
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 暂停播放
    fun pausePlayback() {
        mSimpleExoPlayer?.playWhenReady = false
        mBinding.playStatus = PlayStatus.PAUSED

        if (mMusicPrepared) mediaPlayer?.pause()
        // The timer is cancelled but kept; startPlayback's startTimer replaces it.
        mTimer?.cancel()
    }

    private fun startTimer() {
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the player and views are read
                // inside a post to the view's main thread.
                mBinding.root.post(Runnable {
                    var player = mSimpleExoPlayer
                    if (player == null) {
                        mTimer?.cancel()
                        mTimer = null
                        return@Runnable
                    }
                    if (player.playbackState == Player.STATE_READY) {
                        // The position is the current window's offset from PreviewRecorder.getInstance().getDurationBefore
                        // plus the in-window position, which gives an overall timeline position.
                        // For example, an offset of 3000 ms plus a position of 450 ms gives 3450.
                        updateSubtitle(PreviewRecorder.getInstance().getDurationBefore(player.currentWindowIndex) + player.currentPosition, PreviewRecorder.getInstance().getDuration())
                    }
                })
            }

        }, 0, 200)
    }

    // 开始播放
    fun startPlayback() {
        // Any startFrame other than modeOff uses the embedded playerView and skips the ExoPlayer
        // and timer setup below.
        if (mViewModel.startFrame != PostVideoModel.modeOff) {
            mBinding.audioView.visibility = View.VISIBLE
            mViewModel.wordDescriptions?.let {
                mBinding.desc?.content = it.toMutableList()
            }
            mBinding.desc?.isPostVideo = true
            mBinding.executePendingBindings()
            mBinding.playerView.startPlayback()
            mBinding.playStatus = PlayStatus.PLAYING

            if (mediaPlayer != null) {
                if (mMusicPrepared) mediaPlayer?.let { startWithVolume(it) }
            } else {
                prepareMediaPlayer()
            }
        } else {

            var list = mViewModel.tagsLiveData.value

            // With no clip paths, nothing changes: playStatus, music and timer stay as they were.
            if (list == null || list.size <= 0) {
                return
            }
            mBinding.audioView.visibility = View.GONE
            // 播放器空闲时，构建循环播放的视频源
            if (mSimpleExoPlayer?.playbackState == Player.STATE_IDLE) {
                // Each path becomes one window of the concatenation, played in list order and
                // repeated; currentWindowIndex then selects the offset used for subtitles.
                val loopingSource = LoopingMediaSource(ConcatenatingMediaSource().apply {
                    list?.forEach{
                        addMediaSource(ExtractorMediaSource.Factory(cn.peldarel.media.voice.BBAudioPlayer.getDataSourceFactory())
                            .setExtractorsFactory(BBAudioPlayer.getExtractorsFactory())
                            .createMediaSource(Uri.parse(it)))
                    }
                })
                mSimpleExoPlayer!!.prepare(loopingSource)
                // Only the first clip's dimensions are read, and they size videoView for all
                // clips.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(list[0])
                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    mBinding.videoView.setAspectRatio(2)
                    // extractMetadata returns null for missing keys; a non-numeric value makes
                    // toInt throw, which the catch below prints.
                    if (width != null && height != null) {
                        mBinding.videoView.setVideoSize(width.toInt(), height.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        retriever.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (mSimpleExoPlayer?.playbackState == Player.STATE_ENDED) {
                // 视频播放放完了，需要重置
                mSimpleExoPlayer?.let {
                    // Seeking with C.TIME_UNSET moves to the window's default position, restarting
                    // it.
                    it.seekTo(it.currentWindowIndex, C.TIME_UNSET)
                }
            }
            mSimpleExoPlayer?.playWhenReady = true // 设置播放
            mBinding.playStatus = PlayStatus.PLAYING
            // videoVolume must already hold a value, or the non-null assertion throws.
            val videoVolume = mViewModel.videoVolume.value!!.toFloat()
            setVideoVolume(videoVolume)
            // 播放音乐
            if (mediaPlayer != null) {
                if (mMusicPrepared) mediaPlayer?.let { startWithVolume(it) }
            } else {
                prepareMediaPlayer()
            }

            startTimer()


        }
    }

    // 停止播放
    fun stopPlayback() {
        // Besides stopping both players, posts a STOP request on the shared AudioBus under
        // "play_request" and discards the timer.
        mSimpleExoPlayer?.stop()
        releaseMediaPlayer()
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        val bus = AudioBus.bus
        bus.post("play_request", playRequest)
        mTimer?.cancel()
        mTimer = null
    }

    // 释放播放器

    fun releaseMediaPlayer() {
        try {
            // mediaPlayer is set to null only after stop and release both return; an exception
            // from either is printed.
            mediaPlayer?.let {
                it.stop()
                it.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans every description, with both ends inclusive, and the last match wins. With segments
     * 0–1000 and 1000–2000 at pos 1000, the second segment's text is shown; with no match, the
     * text is blanked.
     */
    fun updateSubtitle(pos: Long, duration: Long) {
        if (mViewModel.wordDescriptions == null) {
            mBinding.content.text = ""
            return
        }
        var hasContent = false
        mViewModel.wordDescriptions?.let {
            it.forEach {
                if (it.msBgn <= pos && pos <= it.msEnd) {
                    mBinding.content.text = it.text
                    hasContent = true
                }
            }
        }
        if (!hasContent) {
            mBinding.content.text = ""
        }
    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        RxView.clicks(mBinding.root).subscribe {
            togglePlayback(it)
        }
    }


    private fun togglePlayback(it: Any?) {
        // Any status other than PLAYING, including the initial one, starts playback.
        if (mBinding.playStatus == PlayStatus.PLAYING) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    private fun startWithVolume(mediaPlayer:MediaPlayer) {
        // musicVolume must hold a value; it is applied to both channels before each start.
        mediaPlayer.setVolume(mViewModel.musicVolume.value!!.toFloat(), mViewModel.musicVolume.value!!.toFloat())
        mediaPlayer.start()
    }

    /**
     * Applies only to the current player and is not stored, so the next startWithVolume resets the
     * volume to musicVolume; it does nothing while mediaPlayer is null.
     */
    fun setBgmVolume(volume:Float){
        mediaPlayer?.setVolume(volume, volume)
    }

    fun setVideoVolume(volume:Float){
        mSimpleExoPlayer?.volume = volume
    }
}
