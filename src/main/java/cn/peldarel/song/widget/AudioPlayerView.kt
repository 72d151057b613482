/*
 * Shows one voice clip as a tappable row with a duration label and an icon that animates during
 * playback. Taps and playVoice post PlayRequest objects on the AudioBus under "play_request".
 * Playback state comes back through onPlayEvent, which ignores any event whose request key differs
 * from this view's mKey. The key is rebuilt from voiceUrl on every read, so setting mVoiceUrl
 * alone ties the view to a clip. The binding is inflated in init, so every other member can use
 * mBinding from construction on.
 */
package cn.peldarel.song.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil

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
import cn.peldarel.song.databinding.LayoutAudioPlayerBinding

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class AudioPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseAudioPlayerView(
        context,
        attrs,
        defStyleAttr
) {
    lateinit var mBinding: LayoutAudioPlayerBinding
    /**
     * Holds the last request this view posted; each tap or stop replaces it, and nothing clears
     * it.
     */
    var mPlayRequest: PlayRequest? = null

    private var voiceUrl: String? = null
    private var voiceDuration: Int = 0

    init {
        mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.layout_audio_player,
                        this,
                        true
                )
        // A tap toggles playback. If the manager reports this view's track and key as playing, it
        // posts a STOP request; otherwise it posts a PLAY request for the single URL. With no URL
        // set, a tap does nothing.
        RxView.clicks(mBinding.playerLayout).subscribe {
            voiceUrl?.apply {
                val source = listOf(this)
                if (AudioPlayManager.isPlaying(
                                mTrack,
                                mKey
                        )
                ) {
                    mPlayRequest = PlayRequest(
                            RequestStatus.STOP,
                            0,
                            source
                    )
                    AudioBus.getBus().post(
                            "play_request",
                            mPlayRequest
                    )
                } else {
                    if (source.isNotEmpty()) {
                        mPlayRequest = PlayRequest(
                                RequestStatus.PLAY,
                                0,
                                source
                        )
                        AudioBus.getBus().post(
                                "play_request",
                                mPlayRequest
                        )
                    }
                }
            }
        }
        // Must run before mKey is read, which calls KeyUtil.buildKey.
        KeyUtil.seed
    }


    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    override fun onPlayEvent(event: PlayEvent) {
        // An event that carries no request cannot belong to this view, so the label falls back to
        // the full duration.
        val playRequest = event.request ?: kotlin.run {
            showDuration()
            return
        }
        // An event for another clip also resets the label, so this view stops showing a countdown
        // once playback moves elsewhere.
        if (playRequest.key != mKey) {
            showDuration()
            return
        }
        when (val status = event.status) {
            PlayStatus.PLAYING -> {
                startVoiceAnimation()
                // Remaining time is duration minus position; for example, 30000 and 12000 give
                // 18000. A negative result, where position has passed duration, shows the stored
                // full duration instead.
                val dt = event.duration - event.position
                if (dt >= 0) {
                    mBinding.durationView.text = TimeUtil.formatDuration(dt)
                } else {
                    mBinding.durationView.text = TimeUtil.formatDuration(mVoiceDuration)
                }
            }
            else -> {
                // Any status other than PLAYING restores the full length and the static icon.
                showDuration()
                stopVoiceAnimation()
            }
        }
    }

    /**
     * Swaps the static icon for the animated one. The animated view's background must be an
     * AnimationDrawable, or the cast throws.
     */
    private fun startVoiceAnimation() {
        mBinding.voiceStatusView.visibility = View.GONE
        mBinding.voiceStatusAnimView.visibility = View.VISIBLE
        (mBinding.voiceStatusAnimView.background as AnimationDrawable).start()
    }

    private fun stopVoiceAnimation() {
        (mBinding.voiceStatusAnimView.background as AnimationDrawable).stop()
        mBinding.voiceStatusAnimView.clearAnimation()
        mBinding.voiceStatusView.visibility = View.VISIBLE
        mBinding.voiceStatusAnimView.visibility = View.GONE
    }

    fun showDuration() {
        mBinding.durationView.text = TimeUtil.formatDuration(mVoiceDuration)
    }

    /**
     * This method can only stop playback. When this view's clip is playing, it posts a STOP
     * request; otherwise it posts nothing and never starts playback.
     */
    fun playVoice() {
        if (AudioPlayManager.isPlaying(
                        mTrack,
                        mKey
                )
        ) {
            voiceUrl?.apply {
                val source = listOf(this)
                if (AudioPlayManager.isPlaying(
                                mTrack,
                                mKey
                        )
                ) {
                    mPlayRequest = PlayRequest(
                            RequestStatus.STOP,
                            0,
                            source
                    )
                    AudioBus.getBus().post(
                            "play_request",
                            mPlayRequest
                    )
                }
            }
        }
    }

    /**
     * Setting the URL does not refresh the label or stop current playback; it only changes the key
     * computed on the next read.
     */
    override var mVoiceUrl: String?
        get() = voiceUrl
        set(mVoiceUrl) {
            this.voiceUrl = mVoiceUrl
        }

    /**
     * Setting the duration updates the label at once, so the row shows the clip length before any
     * play event arrives.
     */
    override var mVoiceDuration: Int
        get() = voiceDuration
        set(mVoiceDuration) {
            this.voiceDuration = mVoiceDuration
            mBinding.durationView.text = TimeUtil.formatDuration(voiceDuration)
        }

    /**
     * The key is derived from the URL each time, so two views with the same URL share a key;
     * setting it is ignored.
     */
    override var mKey: Int
        get() {
            val sourceList = ArrayList<String>()
            voiceUrl?.apply {
                sourceList.add(this)
            }
            return KeyUtil.buildKey(sourceList)
        }
        set(value) {
        }
}
