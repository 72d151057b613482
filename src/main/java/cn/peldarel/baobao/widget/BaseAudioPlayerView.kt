/*
 * Base LinearLayout for audio player widgets that looks up its player in AudioPlayManager by the
 * pair mTrack and mKey and reports whether that player exists, is playing or is paused.
 * syncPlayState bridges to the event bus: when a player exists it posts a PLAYING PlayEvent on
 * AudioBus, and otherwise it calls the onPlayUnavailable hook. Subclasses override the open hooks
 * (onPlayUnavailable, onPlayEvent, reset) to update their own look.
 */
package cn.peldarel.baobao.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
open class BaseAudioPlayerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    open var mKey: Int = 0
    open var mTrack: Int = 0
    open var mVoiceUrl: String? = null
    open var mVoiceDuration: Int = 0

    init {
        // Each instance takes its key from KeyUtil.seed at construction; mTrack and mKey together
        // select the player in every AudioPlayManager call below.
        mKey = KeyUtil.seed
        RxView.attachEvents(this).subscribe({ }, { })
    }

    open fun isTrackActive(): Boolean {
        return AudioPlayManager.hasPlayerOfType(mTrack, mKey)
    }

    fun syncPlayState() {
        if (AudioPlayManager.hasPlayerOfType(mTrack, mKey)) {
            val player = AudioPlayManager.getPlayer(mTrack, mKey)
            // If getPlayer returns null, both duration and position fall back to 0L, so the posted
            // event reads PLAYING with 0 of 0.
            val playEvent = PlayEvent(PlayStatus.PLAYING, player?.let { it.duration }
                    ?: 0L, player?.let { it.currentPosition } ?: 0L)
            AudioBus.getBus().post(playEvent)
        } else {
            onPlayUnavailable()
        }
    }

    open fun hasCachedAudio(): Boolean{
        return AudioPlayManager.isPlaying(mTrack, mKey)
    }

    open fun onPlayUnavailable(){

    }

    /**
     * Receives events posted under the tag "play_evnet" on the main thread; the base does nothing
     * and subclasses override it.
     */
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    open fun onPlayEvent(event: PlayEvent) {

    }

    open fun isPlaying(): Boolean = AudioPlayManager.isPlaying(mTrack, mKey)

    open fun isPausing(): Boolean = AudioPlayManager.isPaused(mTrack, mKey)

    /** Returns the view to its idle look; subclasses clear their own progress and play state. */
    open fun reset() {}
}
