/*
 * Play/pause button for a list of draft audio URLs that sends requests to AudioBus and swaps its
 * icon from player events. The audio binding adapter fills mUrls and mKey. A click toggles resume,
 * pause or play on mTrack. onPlayEvent compares the event request's key with mKey to choose the
 * icon. Detaching from the window stops playback, but only while AudioPlayManager reports this
 * view's track and key as current.
 */
package cn.peldarel.song.widget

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
import cn.peldarel.song.R
import cn.peldarel.song.databinding.WidgetSongDraftAudioBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class SongDraftAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAudioPlayerView(context, attributeSet, defStyleAttr) {


    private val binding = DataBindingUtil.inflate<WidgetSongDraftAudioBinding>(
        LayoutInflater.from(context),
        R.layout.widget_song_draft_audio,
        this,
        true
    )


    /**
     * Does nothing when mUrls is null or when another view's track and key own the player.
     */
    fun stopPlayback() {
        val isSelf = AudioPlayManager.isSelf(mTrack, mKey)
        if (isSelf) {
            mUrls?.let { urls ->
                val request = PlayRequest(status = RequestStatus.STOP, track = mTrack, urls = urls)
                if(AudioPlayManager.isSelf(mTrack, mKey)) {
                    AudioBus.getInstance().post("play_request", request)
                }
            }
        }
    }

    /**
     * Stopping here keeps a draft from playing on after its view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlayback()
    }

    /**
     * Set by the audio binding adapter; while it is null, clicks send nothing.
     */
    var mUrls: List<String>? = null

    init {
        // Each click reads the base class's pausing and playing state when it fires, so repeated
        // taps alternate between pause and resume.
        RxView.clicks(this)
            .subscribe {
                mUrls?.let { urls ->
                    val request = PlayRequest(
                        status = when {
                            isPausing() -> {
                                RequestStatus.RESUME
                            }
                            isPlaying() -> {
                                RequestStatus.PAUSE
                            }
                            else -> {
                                RequestStatus.PLAY
                            }
                        }, track = mTrack, urls = urls
                    )

                    AudioBus.getInstance().post("play_request", request)
                }
            }
    }

    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag("play_evnet")]
    )
    override fun onPlayEvent(event: PlayEvent) {
        // Only PLAYING shows the pause icon. END, other statuses and events for any other key all
        // show the play icon, so a view returns to play once another draft starts.
        if(event.request?.key == mKey) {
            when (event.status) {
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
        } else {
            binding.icon.setImageResource(R.drawable.caogaoxiang_bofang)
        }
    }
}
