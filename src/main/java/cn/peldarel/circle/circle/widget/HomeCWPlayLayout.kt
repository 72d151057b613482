package cn.peldarel.circle.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.comment.PostAudio
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.service.CWhisperServiceWrapper
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.WidgetHomeCwPlayLayoutBinding
import kotlin.math.max

@SuppressLint("CheckResult")
class HomeCWPlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {
    private val binding: WidgetHomeCwPlayLayoutBinding = DataBindingUtil.inflate<WidgetHomeCwPlayLayoutBinding>(LayoutInflater.from(context),
            R.layout.widget_home_cw_play_layout, this, true)

    public var cWhisper : CWhisper ?= null
            set(value) {
            field = value
            // Changing the source resets the label to the full duration and the play icon; the URL
            // also sets mKey.
            mVoiceUrl = value?.voiceUrl   //音频url
            mVoiceDuration = value?.voiceMsDuration ?: 0
            onPlayUnavailable()
        }

    public var audio : PostAudio ?= null
        set(value) {
            field = value
            // A local file path serves as the play URL for audio that has not been posted yet.
            mVoiceUrl = value?.localPath   //音频url
            mVoiceDuration = value?.voiceMsDuration ?: 0
            onPlayUnavailable()
        }

    override public var mVoiceUrl : String? = null
        set(value) {
            field = value
            setVoiceUrlKey(value ?: "")
        }
    override public var mVoiceDuration : Int = 0

    override fun onPlayUnavailable(){
        binding.duration.text = TimeUtil.formatDuration(mVoiceDuration)
        binding.playStatus.setImageResource(R.drawable.icon_yuyinbofang)
    }

    init {

        isFocusable = false
        isFocusableInTouchMode = false

        binding.playStatus.setImageResource(R.drawable.icon_yuyinbofang)

        setOnClickListener{
            mVoiceUrl?.let { url ->
                val playRequest = PlayRequest(if (hasCachedAudio()) RequestStatus.RESUME else {
                    if(isTrackActive() ) RequestStatus.PAUSE else RequestStatus.PLAY
                } , mTrack, listOf(url), isLoop = false).also { playRequest ->
                    AudioBus.instance.post("play_request", playRequest)
                }
                // Only fresh plays of a whisper are reported, not resumes, pauses, or local audio.
                if(playRequest.status == RequestStatus.PLAY) cWhisper?.let { CWhisperServiceWrapper.reportPlay(it) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops this view's playback when it leaves the window, e.g. a recycled list row.
        stopPlayback()
    }

    // Derives mKey from the voice URL.
    private fun setVoiceUrlKey(url:String) {
        // The key must match the one on each request so onPlayEvent can ignore events from other
        // players.
        mKey = KeyUtil.buildKey(listOf(url))
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // Events without a request, or for a different key, are ignored because many rows share
        // the bus.
        if (request == null || request.key != mKey) return
        when (event.status) {
            PlayStatus.PLAYING -> {
                binding.playStatus.setImageResource(R.drawable.icon_yuyinzanting)
                val remainedTime: Long =
                    max(event.duration , mVoiceDuration.toLong()) - event.currentPosition
                if(0 <= remainedTime){
                    binding.duration.text = TimeUtil.formatDuration(remainedTime)
                }
            }
            PlayStatus.END -> {
                onPlayUnavailable()
            }
            else -> {
                binding.playStatus.setImageResource(R.drawable.icon_yuyinbofang)
            }

        }

    }

    fun stopPlayback(){
        if(AudioPlayManager.hasPlayerOfType(mTrack,mKey) ) mVoiceUrl?.let { url ->
            val urls = listOf(url)
            if(AudioPlayManager.hasPlayerOfType(mTrack,mKey)) {
                val playRequest = PlayRequest(RequestStatus.STOP,
                    0, urls)
                AudioBus.instance.post("play_request", playRequest)
            }
        }
    }
}
