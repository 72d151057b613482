/*
 * A voice-reply bubble that shows the combined length of a WDesc's audio clips, posts play, pause
 * and resume requests on AudioBus under the "play_request" tag, and redraws its lyric player from
 * PlayEvents received under the "play_evnet" tag. Each request carries every clip URL plus the
 * identity hash of the bound desc. mKey is built from that same pair, and incoming events are
 * matched against it, so events for other items drop this view's last event. While the last
 * matched event is PLAYING, each draw schedules progressUpdater to move the progress forward
 * between events.
 */
package cn.peldarel.baobao.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.WDesc
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.WidgetChatWhisperBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
open class ChatWhisperView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    /**
     * Delay in milliseconds before progressUpdater runs after a draw while playing.
     */
    val INVALI_TIME = 25L

    /**
     * Most recent request posted by requestPlay, requestPause or requestResume.
     */
    var mPlayRequest: PlayRequest? = null
    /**
     * Latest event whose key matched this view; null after reset or after an event for another
     * key, which stops the progress redraws.
     */
    var mLastEvent: PlayEvent? = null

    /**
     * Forwards the whisper's wDesc, so binding either property ends in the wDesc setter.
     */
    var whisperData: WhisperData? = null
    set(value) {
        field = value
        wDesc = value?.wDesc
    }

    /**
     * Hides the play button, marks the desc as a voice reply, binds it and shows the summed clip
     * length, e.g. clips of 3000 and 2500 ms show formatDuration(5500). A null value leaves the
     * previously bound desc and time text in place.
     */
    var wDesc: WDesc? = null
        set(value) {
            field = value
            mBinding.play.visibility = View.GONE
            if (value != null) {
                value.isVreply = true
                mBinding.desc = value
                var audioTime = 0
                value.audio.forEach {
                    audioTime += it.msDuration
                }
                mBinding.voiceTime.text = TimeUtil.formatDuration(audioTime)
            }

            syncPlayState()
        }

    /**
     * Clearing mLastEvent stops dispatchDraw from rescheduling progress updates; visibility falls
     * back to the desc's stored playingStatus.
     */
    override fun reset() {
        mLastEvent = null
        mBinding.videoPlayer.resetViews()
        mBinding.visibility = mBinding.desc?.playingStatus
        clearPlayState()
    }

    lateinit var mBinding: WidgetChatWhisperBinding

    /**
     * Inflates the layout into this view, then reads text size, text colour and lyric bottom
     * margin from the attributes, with dimension and colour resources as defaults, and applies
     * them to the lyric player.
     */
    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_chat_whisper, this, true)
        val style = context.obtainStyledAttributes(attributeSet, R.styleable.ChatWhisperView)
        val textSize = style.getDimensionPixelSize(R.styleable.ChatWhisperView_android_textSize,context.resources
                .getDimensionPixelOffset(R.dimen.default_gap_28))
        val textColor = style.getColor(R.styleable.ChatWhisperView_android_textColor,ContextCompat
                .getColor(context,R.color.white))
        val lyricMarginBottom = style.getDimensionPixelSize(R.styleable.ChatWhisperView_lyricMarginBottom,
                context.resources
                        .getDimensionPixelSize(R.dimen.default_gap_20))
        mBinding.videoPlayer.setTextSize(textSize)
        mBinding.videoPlayer.setTextColor(textColor)
        mBinding.videoPlayer.setLyricMarginBottom(lyricMarginBottom)
        style.recycle()
        // Registration is deferred to the view's message queue rather than done during
        // construction.
        post {
            registerClickListeners()
        }
        KeyUtil.seed
    }

    /**
     * Removing before reposting keeps at most one pending progressUpdater run, however often the
     * view redraws.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mLastEvent?.let {
            if (it.status == PlayStatus.PLAYING) {
                removeCallbacks(progressUpdater)
                postDelayed(progressUpdater, INVALI_TIME)
            }
        }
    }

    /**
     * The root and the play button share one toggle; paused is tested before playing, and anything
     * else starts playback from the start.
     */
    private fun registerClickListeners() {
        RxView.clicks(mBinding.root).subscribe {
            when {
                AudioPlayManager.isPaused(mTrack, mKey) -> {
                    requestResume();
                }
                AudioPlayManager.isPlaying(mTrack, mKey) -> {
                    requestPause();
                }
                else -> {
                    requestPlay()
                }
            }
        }
        RxView.clicks(mBinding.play).subscribe {
            when {
                AudioPlayManager.isPaused(mTrack, mKey) -> {
                    requestResume();
                }
                AudioPlayManager.isPlaying(mTrack, mKey) -> {
                    requestPause();
                }
                else -> {
                    requestPlay()
                }
            }
        }
    }

    /**
     * Does nothing unless isPlaying() is true or the desc has at least one audio URL; the request
     * key is the identity hash of the bound desc object.
     */
    fun requestPause() {
        if (!isPlaying()) return
        val list = ArrayList<String>()
        if (mBinding.desc?.audio != null) {
            mBinding.desc?.audio?.forEach {
                list.add(it.url)
            }
            if (list.size > 0) {
                val playRequest = PlayRequest(RequestStatus.PAUSE, 0, list, System
                        .identityHashCode(mBinding
                                .desc)
                        .toString())
                mPlayRequest = playRequest
                AudioBus.instance.post("play_request", playRequest);
            }

        }
    }

    /**
     * Returns early when isPlaying() is true, so a second tap never restarts a playing item.
     */
    fun requestPlay() {
        if (isPlaying()) return
        val list = ArrayList<String>()
        if (mBinding.desc?.audio != null) {
            mBinding.desc?.audio?.forEach{
                list.add(it.url)
            }
        }
        if (list.size > 0) {
            val playRequest = PlayRequest(RequestStatus.PLAY, 0, list, System
                    .identityHashCode(mBinding
                    .desc)
                    .toString())
            mPlayRequest = playRequest
            AudioBus.instance.post("play_request", playRequest)
        }
    }

    /**
     * Unlike the other two requests, this has no playing-state guard; the click handler calls it
     * only after AudioPlayManager reports a pause.
     */
    fun requestResume() {
        val list = ArrayList<String>()
        if (mBinding.desc?.audio != null) {
            mBinding.desc?.audio?.forEach {
                list.add(it.url);
            }
            if (list.size > 0) {
                val playRequest = PlayRequest(RequestStatus.RESUME, 0, list, System
                        .identityHashCode(mBinding
                                .desc)
                        .toString())
                mPlayRequest = playRequest
                AudioBus.instance.post("play_request", playRequest)
            }
        }
    }

    /**
     * Rebuilt on every read from the current desc's URLs and its identity hash, so binding a
     * different desc object changes the key even when the URLs are the same; the setter ignores
     * assignments.
     */
    override var mKey: Int
        get() {
            val list = ArrayList<String>()
            if (mBinding.desc?.audio != null) {
                mBinding.desc?.audio?.forEach {
                    list.add(it.url)
                }
            }
            return KeyUtil.buildKey(list, System.identityHashCode(mBinding.desc).toString())
        }
    set(value) {}

    /**
     * Sums the clip milliseconds and truncates to whole seconds, e.g. 3000 + 2500 ms gives 5;
     * returns 0 with no desc bound.
     */
    override var mVoiceDuration: Int
    get() {
        mBinding.desc?.let {
            var recordTime = 0
            it.audio.forEach {
                recordTime += it.msDuration
            }

            return recordTime / 1000
        }

        return 0
    }
    set(value) {}

    /**
     * Estimates the position as the event position plus the wall time since the event timestamp,
     * capped at the event duration (floored at 0). It then adds index times the first clip's
     * length, against a total of the first two clips. Example: index 1, first clip 4000 ms,
     * position 1000, 500 ms elapsed, duration 3000 gives 1500 + 4000 = 5500.
     */
    private val progressUpdater: Runnable = Runnable{
        mLastEvent?.let {
            if (it.status == PlayStatus.PLAYING) {
                val playTime = System.currentTimeMillis() - it.timestamp
                val max = Math.max(0L, it.duration)
                val min = Math.min(max, it.position + playTime)
                mBinding.videoPlayer.updatePlayback(min + it.index * (mBinding.desc?.audio?.get(0)?.msDuration?:0),
                        (
                        mBinding.desc?.audio?.get(0)?.msDuration?.toLong()?:0L)
                + if ((mBinding.desc?.audio?.size?:0) > 1) mBinding.desc?.audio?.get(1)?.msDuration?:0 else 0)
            }
        }
    }

    /**
     * Events with no request, or with a key other than mKey, clear mLastEvent and return before
     * any display change.
     */
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    override fun onPlayEvent(event: PlayEvent) {
        val playRequest = event.request
        if (playRequest == null || playRequest.key != mKey) {
            mLastEvent = null
            clearPlayState()
            return
        }
        mLastEvent = event

        when(event.status) {
            PlayStatus.PAUSED -> {
                mBinding.desc?.playingStatus = WhisperData.PLAY_STATUS_PAUSE;
                mBinding.visibility = mBinding.desc?.playingStatus;
            }
            PlayStatus.PLAYING -> {
                // Integer seconds left in the current clip, e.g. duration 4000 and position 1500
                // give 4 - 1 = 3.
                val duration = event.duration / 1000 - event.position / 1000

                // With two or more clips, the second clip's seconds are added only while index is
                // 0. Example: a 3000 ms second clip makes the total 3 + 3 = 6 at index 0 and 3 + 0
                // at index 1.
                val nextDuration = if ((mBinding.desc?.audio?.size?:0) > 1) (1 - event.index) *
                (mBinding.desc?.audio?.get(1)?.msDuration
                    ?: 0) / 1000 else 0

                val totalDuration = duration + nextDuration

                mBinding.videoPlayer.updatePlayback(event.position + event.index * (mBinding.desc?.audio?.get(0)?.msDuration
                        ?: 0),
                        (
                        mBinding.desc?.audio?.get(0)?.msDuration?.toLong()?:0L)
                        + if ((mBinding.desc?.audio?.size?:0) > 1) mBinding.desc?.audio?.get(1)?.msDuration?:0 else 0)
                // Passes the raw position within the current clip, without the offset from the
                // earlier clip.
                mBinding.desc?.playerTimeEvent?.playTime(event.position)

                when {
                    // A negative remainder falls back to the full summed length of all clips.
                    totalDuration >= 0 -> mBinding.voiceTime.text = TimeUtil.formatDuration(totalDuration * 1000)
                    else -> {
                        var audioTime = 0
                        mBinding.desc?.audio?.let { audio ->
                            audio.forEach {
                                audioTime += it.msDuration
                            }
                            mBinding.voiceTime.text = TimeUtil.formatDuration(audioTime)
                        }
                    }
                }

                mBinding.desc?.playingStatus = WhisperData.PLAY_STATUS_PLAY
                mBinding.visibility = mBinding.desc?.playingStatus
            }
            // IDLE and LOADING leave the text, status and player as they are.
            PlayStatus.IDLE -> {}
            PlayStatus.LOADING -> {}

            else -> {
                // Any other status shows the full length again, marks the desc stopped and resets
                // the lyric player.
                var audioTime = 0
                mBinding.desc?.audio?.let { audio ->
                    audio.forEach {
                        audioTime += it.msDuration
                    }
                    mBinding.voiceTime.text = TimeUtil.formatDuration(audioTime)
                }
                mBinding.desc?.playingStatus = WhisperData.PLAY_STATUS_STOP
                mBinding.visibility = mBinding.desc?.playingStatus
                mBinding.videoPlayer.resetViews()
            }
        }
    }

    /**
     * Sets the binding's visibility variable directly without changing the desc's playingStatus.
     */
    fun setPlayStatus(playStatus: Int) {
        mBinding.visibility = playStatus
    }

    private fun clearPlayState() {}
}
