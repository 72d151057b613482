/*
 * Shows and controls playback of a reply's audio clips, taken from the bound `mediaDesc`. Clicks
 * post a `PlayRequest` on `AudioBus` under "play_request". `PlayEvent`s arrive on the main thread
 * under "play_evnet" and are kept only when their request key matches `mKey`; they update the time
 * label, play state and `videoPlayer`. While the last event says PLAYING, `dispatchDraw` keeps
 * rescheduling `progressUpdater`, which estimates the current position between events from the
 * event timestamp. Positions and totals treat the first two clips as one timeline.
 */
package cn.peldarel.song.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ReplyMediaPlayerBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList

/**
 * 声鉴回复播放view
 */
@SuppressLint("CheckResult")
open class ReplyPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?= null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    /**
     * Inflated in init. Every request, key and duration is read from its `mediaDesc`, which the
     * binding adapter sets.
     */
    var mBinding:ReplyMediaPlayerBinding
    var mPlayRequest:PlayRequest? = null
    /**
     * The latest event whose key matched this view. It is null otherwise, and null or non-PLAYING
     * stops the progress refresh.
     */
    var mLastEvent: PlayEvent? = null
    var whisperData :WhisperData? = null
    /**
     * Delay in milliseconds before each progress refresh posted from `dispatchDraw`.
     */
    val INVALI_TIME = 25L

    /**
     * Recomputed on every read from the current clip URLs plus the identity hash of the
     * `mediaDesc` object. Two descriptions with equal URLs therefore still get different keys.
     * `onPlayEvent` compares this with `event.request.key`.
     */
    override var mKey: Int
        get() {
            val list= ArrayList<String>()
            mBinding.mediaDesc?.audio?.forEach {
                list.add(it.url)
            }

            return KeyUtil.buildKey(list, "${System.identityHashCode(mBinding.mediaDesc)}")
        }
        set(key) {

        }

    /**
     * Sum of all clips' `msDuration`, truncated to whole seconds: 1500 + 2700 = 4200 ms gives 4.
     */
    override var mVoiceDuration: Int
        get() {
            var time = 0
            mBinding.mediaDesc?.audio?.forEach {
                time+=it.msDuration
            }
            return time/1000
        }
        set(voiceDuration) {

        }


    init {
        var layoutInflater= LayoutInflater.from(context)
        // Attached directly to this view, which acts as the layout's parent.
        mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.reply_media_player,this,true)

        // Text size, colour and lyric margin fall back to resource defaults when unset, are pushed
        // into `videoPlayer`, and the array is recycled afterwards.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ReplyPlayerView)

        val textSize = a.getDimensionPixelSize(R.styleable.ReplyPlayerView_android_textSize,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_28))

        val textColor = a.getColor(R.styleable.ReplyPlayerView_android_textColor, ContextCompat.getColor(context,R.color.white))

        val lyricMarginBottom = a.getDimensionPixelSize(R.styleable.ReplyPlayerView_lyricMarginBottom,
            context.resources.getDimensionPixelSize(R.dimen.default_gap_20))

        mBinding.videoPlayer.run {
            this.setTextSize(textSize)
            this.setTextColor(textColor)
            this.setLyricMarginBottom(lyricMarginBottom)
        }
        a.recycle()
        // Click subscriptions are set up in a later main-thread message, not during construction.
        post {
            bindClickListeners()
        }
        KeyUtil.seed
    }

    private fun bindClickListeners() {
        // The root and the play button share one choice. Paused for this key resumes, playing
        // pauses, and anything else starts.
        RxView.clicks(mBinding.root).subscribe {
            if (AudioPlayManager.isPaused(mTrack, mKey)){
                resumePlayback()
            }else if (AudioPlayManager.isPlaying(mTrack, mKey)){
                pausePlayback()
            }else{
                startPlayback()
            }
        }
        RxView.clicks(mBinding.play).subscribe {
            if (AudioPlayManager.isPaused(mTrack, mKey)){
                resumePlayback()
            }else if (AudioPlayManager.isPlaying(mTrack, mKey)){
                pausePlayback()
            }else{
                startPlayback()
            }
        }
    }





    /**
     * Drops the last event, which stops the progress refresh, and shows the play state stored on
     * the description.
     */
    override fun reset() {
        mLastEvent = null
        mBinding.videoPlayer.resetViews()
        mBinding.playState = mBinding.mediaDesc?.playingStatus

        clearState()
    }



    // 播放中根据上一次的播放事件推算当前进度
    private val progressUpdater = Runnable {
        mLastEvent?.let { event ->
            if (event.status != PlayStatus.PLAYING) {
                return@Runnable
            }
            // Elapsed time since the event is added to its position and capped at the duration.
            // Position 3000, 120 ms later, duration 5000 gives 3120.
            val delta = System.currentTimeMillis() - event.timestamp
            val posMs = Math.min(Math.max(0L, event.duration), event.position + delta)
            var second = 0
            mBinding.mediaDesc?.audio?.get(0)?.let {
                second = it.msDuration
            }
            // The position is offset by index × first clip length, and the total is the first plus
            // second clip. With clips of 4000 and 6000 ms, index 1 at 3120 shows 7120 of 10000.
            mBinding.videoPlayer.updatePlayback(posMs + event.index * second, (second + (mBinding.mediaDesc?.audio?.getOrNull(1)?.msDuration ?: 0)).toLong())

        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Removing first keeps at most one update pending. The loop lasts only while draws keep
        // happening in PLAYING.
        if (mLastEvent?.status == PlayStatus.PLAYING) {
            removeCallbacks(progressUpdater)
            postDelayed(progressUpdater, INVALI_TIME)
        }
    }

    /**
     * Does nothing unless playing. Without any clip URLs no request is posted.
     */
    fun pausePlayback() {
        if (!isPlaying()){
            return
        }
        val list= ArrayList<String>()
        mBinding.mediaDesc?.audio?.forEach {
            list.add(it.url)
        }
        if (list.size>0) {
            mPlayRequest = PlayRequest(
                RequestStatus.PAUSE,
                0,
                list,
                "${System.identityHashCode(mBinding.mediaDesc)}"
            )
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }

    fun startPlayback() {
        if (isPlaying()){
            return
        }
        val list= ArrayList<String>()
        mBinding.mediaDesc?.audio?.forEach {
            list.add(it.url)
        }
        if (list.size>0) {
            mPlayRequest = PlayRequest(
                RequestStatus.PLAY,
                0,
                list,
                "${System.identityHashCode(mBinding.mediaDesc)}"
            )
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }

    /**
     * Unlike pause and start, no playing check is made here.
     */
    fun resumePlayback() {
        val list= ArrayList<String>()
        mBinding.mediaDesc?.audio?.forEach {
            list.add(it.url)
        }
        if (list.size>0) {
            mPlayRequest = PlayRequest(
                RequestStatus.RESUME,
                0,
                list,
                "${System.identityHashCode(mBinding.mediaDesc)}"
            )
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }



    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("play_evnet")])
    override fun onPlayEvent(event: PlayEvent) {
        // 如果不是在播放这个音频，则置为idle状态
        if (event.request == null || event.request?.key != mKey) {
            mLastEvent = null
            clearState()
            return
        }
        mLastEvent = event

        when (event.status) {

            PlayStatus.IDLE -> {
            }
            PlayStatus.LOADING -> {
            }
            PlayStatus.PLAYING -> {

                // Each term is truncated to seconds. The second clip's length is added only while
                // on index 0. With a 4000 ms clip at 1500 and a 6000 ms second clip: 4 − 1 + 6 = 9
                // s.
                val remainTime = event.duration/1000- event.position/1000+(if (mBinding.mediaDesc?.audio?.size?:0>1 )((1- event.index)*(mBinding.mediaDesc?.audio?.get(1)?.msDuration?:0)/1000)else 0)
                mBinding.videoPlayer.updatePlayback(event.position + event.index*(mBinding.mediaDesc?.audio?.get(0)?.msDuration?:0),(mBinding.mediaDesc?.audio?.get(0)?.msDuration?:0).toLong()+(if (mBinding.mediaDesc?.audio?.size?:0 > 1)mBinding.mediaDesc?.audio?.get(1)?.msDuration?:0 else 0))
                mBinding.mediaDesc?.playerTimeEvent?.playTime(event.position)
                // A negative estimate falls back to showing the full length of all clips.
                if (remainTime >= 0) {
                    mBinding.voiceTimeView.text = TimeUtil.formatTime(remainTime * 1000)
                } else {
                    var totalTime = 0
                    mBinding.mediaDesc?.audio?.let { audio ->
                        audio.forEach {
                            totalTime += it.msDuration
                        }
                        mBinding.voiceTimeView.text = TimeUtil.formatTime(totalTime.toLong())
                    }
                }
                mBinding.mediaDesc?.playingStatus = WhisperData.PLAY_STATUS_PLAY
                mBinding.playState = mBinding.mediaDesc?.playingStatus
            }
            PlayStatus.PAUSED -> {
                // The progress display is left where it was.
                mBinding.mediaDesc?.playingStatus = WhisperData.PLAY_STATUS_PAUSE
                mBinding.playState = mBinding.mediaDesc?.playingStatus
            }

            else -> {
                // Any other status shows the full length, marks the description stopped and clears
                // the player views.
                var totalTime = 0
                mBinding.mediaDesc?.audio?.let { audio ->
                    audio.forEach {
                        totalTime += it.msDuration
                    }
                    mBinding.voiceTimeView.text = TimeUtil.formatTime(totalTime.toLong())
                }
                mBinding.mediaDesc?.playingStatus = WhisperData.PLAY_STATUS_STOP
                mBinding.playState = mBinding.mediaDesc?.playingStatus
                mBinding.videoPlayer.resetViews()
            }

        }

    }

    fun setPlayStatus(playStatus:Int){
        // Changes only the displayed state. `mediaDesc.playingStatus` is left untouched.
        mBinding.playState = playStatus
    }

    private fun clearState() {
    }

}
