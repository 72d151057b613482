/*
 * A play/pause button that talks to audio playback only through AudioBus. Taps post a play_request
 * built from mUrls and the inherited track state, and detaching posts a STOP. Incoming play events
 * set the icon. An event with no request, or with another key, resets the icon to play, so only
 * the button whose key matches shows pause.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CommonButtonAudioBinding
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class CommonButtonAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {
    private val binding: CommonButtonAudioBinding
    var mUrls:List<String>? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_button_audio,
            this,
            true
        )
        // Taps do nothing while mUrls is null.
        RxView.clicks(this)
            .subscribe {
                val local = mUrls
                if (local != null) {
                    // The checks run in this order. When hasCachedAudio() is true the request is
                    // RESUME whatever isTrackActive() returns, and PLAY is sent only when both are
                    // false.
                    val status = if (hasCachedAudio()) {
                        RequestStatus.RESUME
                    } else if (isTrackActive()) {
                        RequestStatus.PAUSE
                    } else {
                        RequestStatus.PLAY
                    }
                    val playRequest = PlayRequest(
                        status, mTrack, local, "", false
                    )
                    AudioBus.getBus().post("play_request", playRequest)
                }
            }
    }

    fun stopPlayback() {
        // STOP is posted only when the manager holds a player for this track and key and mVoiceUrl
        // is set. It is built from mVoiceUrl, not from mUrls.
        if (AudioPlayManager.hasPlayerOfType(mTrack, mKey)) {
            val local = mVoiceUrl
            if (local != null) {
                val urls = listOf(local)
                if (AudioPlayManager.hasPlayerOfType(mTrack, mKey)) {
                    AudioBus.getBus()
                        .post("play_request", PlayRequest(RequestStatus.STOP, 0, urls))
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach keeps a recycled or removed button from leaving its audio playing.
        stopPlayback()
    }

    override fun onPlayEvent(playEvent: PlayEvent) {
        val playRequest = playEvent.request
        if (playRequest == null || playRequest.key != mKey) {
            binding.icon.setImageResource(R.drawable.caogaoxiang_bofang)
            return
        }
        // Only PLAYING shows the pause icon. END and every other status show play.
        when (playEvent.status) {
            PlayStatus.PLAYING -> {
                binding.icon.setImageResource(R.drawable.icon_cv_zanting)
            }
            PlayStatus.END -> {
                binding.icon.setImageResource(R.drawable.caogaoxiang_bofang)
            }
            else -> {
                binding.icon.setImageResource(R.drawable.caogaoxiang_bofang)
            }
        }
    }
}
