/*
 * A small play button for song replies that posts play, pause or resume requests on tap. It swaps
 * its static icon for a frame animation while the bus reports its URL playing. Assigning
 * whisperData sets mVoiceUrl, and that setter rebuilds mKey from a one-element URL list.
 * onPlayEvent acts only on events whose request lists that URL.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.song.R

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

class SongReplyPlayerView : BaseAudioPlayerView {

    private val playIcon: ImageView

    private val playAnimation: AnimationDrawable

    /**
     * A null assignment stores null but leaves the previous mVoiceUrl and key in place.
     */
    var whisperData: WhisperData? = null
        set(data) {
            field = data
            data?.let {
                mVoiceUrl = it.voiceUrl
            }
        }

    /**
     * Each assignment rebuilds mKey, and null is keyed as an empty string.
     */
    override var mVoiceUrl: String? = null
        set(voiceUrl) {
            field = voiceUrl
            setVoiceUrlKey(voiceUrl?:"")
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        playIcon = ImageView(context)
        // Loaded once and reused. The cast throws if the resource is not an animation-list
        // drawable.
        playAnimation = context.resources.getDrawable(R.drawable.drawable_song_bofang) as AnimationDrawable
        playIcon.setImageResource(R.drawable.icon_jc_yl_bofang)
        // Both -1 values mean MATCH_PARENT, so the icon fills the view.
        addView(playIcon, -1, -1)

        setOnClickListener {
            requestPlay()
        }
    }

    private fun setVoiceUrlKey(voiceUrl: String) {
        // Uses the same single-URL list shape as the request posted in requestPlay.
        mKey = KeyUtil.buildKey(listOf(voiceUrl))
    }


    fun requestPlay() {
        whisperData?.run {
            // Pausing is checked before playing: pausing gives RESUME, playing gives PAUSE, and
            // anything else gives PLAY. Nothing is posted when whisperData is null.
            val status = when {
                isPausing() -> RequestStatus.RESUME
                isPlaying() -> RequestStatus.PAUSE
                else -> RequestStatus.PLAY
            }

            AudioBus.instance.post("play_request",
                    PlayRequest(status, mTrack, listOf(voiceUrl))
            )
        }
    }

    @Subscribe(tags = [(Tag("play_evnet"))], thread = EventThread.MAIN_THREAD)
    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        if (request != null) {
            val keys = request.urls
            if (keys != null && keys.contains(mVoiceUrl)) {
                when (event.status) {
                    PlayStatus.PLAYING -> {
                        // Repeated PLAYING events neither reinstall the drawable nor restart its
                        // frames.
                        if (playIcon.drawable !is AnimationDrawable) {
                            playIcon.setImageDrawable(playAnimation)
                        }
                        if (!playAnimation.isRunning)
                            playAnimation.start()
                    }
                    else -> {
                        // The next PLAYING event reinstalls the animation drawable.
                        playIcon.setImageResource(R.drawable.icon_jc_yl_bofang)
                    }
                }
            }
        }
    }
}
