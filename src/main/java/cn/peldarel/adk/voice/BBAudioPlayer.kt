/*
 * Plays a list of audio paths one after another through ExoPlayer and reports progress to one
 * listener as PlayEvent values. play builds a new player from codec, load and data-source objects
 * shared by all instances, then either starts it or schedules a delayed start. A 200 ms timer then
 * polls the player state on the main thread and emits status events. When the player ends in
 * manual-loop mode, the timer rewinds and schedules a restart; otherwise it releases the player.
 * pause, resume and stop cancel or restart that timer and any pending restart.
 */
package cn.peldarel.adk.voice

import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.peldarel.adk.TbadkApplication
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player.STATE_BUFFERING as BUFFERING
import com.google.android.exoplayer2.Player.STATE_ENDED as ENDED
import com.google.android.exoplayer2.Player.STATE_IDLE as IDLE
import com.google.android.exoplayer2.Player.STATE_READY as READY
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

class BBAudioPlayer {

    /**
     * Null until play is called, and set back to null after a non-looping end or stop;
     * currentPosition and duration then read 0.
     */
    var exoPlayer: SimpleExoPlayer? = null

    companion object {
        /**
         * These companion values are built once, when the companion is first initialised, so
         * TbadkApplication.requireContext() must be usable before any player is created.
         */
        private val trackSelector = DefaultTrackSelector()
        private val loadControl = DefaultLoadControl()
        private val renderersFactory = DefaultRenderersFactory(TbadkApplication.requireContext())
        private val bandwidthMeter = DefaultBandwidthMeter()
        private val dataSourceFactory = DefaultDataSourceFactory(TbadkApplication.requireContext(),
            Util.getUserAgent(TbadkApplication.requireContext(), "mediaPlayerSample"),
            bandwidthMeter)
        private val extractorsFactory = DefaultExtractorsFactory()
        fun getExtractorsFactory(): DefaultExtractorsFactory {
            return extractorsFactory
        }

        private const val defaultPriority = 1

        /**
         * After release the instance cannot be prepared again, so callers drop their reference to
         * it.
         */
        private fun releaseExoPlayer(exoPlayer: SimpleExoPlayer) {
            exoPlayer.stop();
            exoPlayer.release();
        }
    }

    /**
     * Its ticks run on the Timer's own thread, but each one posts its work to handler, so the
     * player and listener are only touched on the main looper.
     */
    var progressTimer: Timer? = null

    var playEventListener: ((PlayEvent) -> Unit)? = null

    val currentPosition: Long
        get() = if (exoPlayer != null) exoPlayer!!.currentPosition else 0

    val duration: Long
        get() = if (exoPlayer != null) exoPlayer!!.duration else 0

    var currentWindowIndex: Int = C.INDEX_UNSET

    /**
     * True only when play got isLoop with a nonzero loopInterval; gapless loops via
     * LoopingMediaSource leave it false and loopCount stays 0.
     */
    var looping = false
        private set
    var loopInterval: Long = 0L
        private set
    private var delayInterval: Long = 0L
    /**
     * Reset by play, raised once per finished round in manual-loop mode, and carried in most
     * emitted events.
     */
    var loopCount = 0

    fun pause() {
        // Removing the pending restart stops a delayed start or a loop gap from resuming playback
        // after the pause.
        handler.removeCallbacks(restartRunnable)
        exoPlayer?.let {
            it.setPlayWhenReady(false)
        }
        exoPlayer?.let {
            val playEvent = PlayEvent(PlayStatus.PAUSED, duration, currentPosition)
            playEventListener?.invoke(playEvent)
        }
        // The timer is cancelled rather than paused; resume creates a fresh one.
        progressTimer?.cancel()
    }

    /**
     * Example: one path, isLoop true, loopInterval 1500, delayInterval 0. The source is prepared
     * plain with looping true and starts at once. On ENDED, loopCount becomes 1, the player
     * rewinds and waits, and resume runs 1500 ms later.
     */
    fun play(pathList: List<String>, isLoop: Boolean, loopInterval: Long, delayInterval: Long) {
        val audioSources = ConcatenatingMediaSource()

        loopCount = 0
        for (path in pathList) {
            audioSources.addMediaSource(ExtractorMediaSource(
                    Uri.parse(path), dataSourceFactory, extractorsFactory, null, null))
        }

        exoPlayer =  ExoPlayerFactory.newSimpleInstance(TbadkApplication.requireContext(), renderersFactory, trackSelector, loadControl)

        // Cleared so a manual loop from an earlier call does not carry over.
        looping = false
        if (isLoop) {
            // A zero interval lets ExoPlayer repeat the concatenation itself without a gap, so the
            // timer's ENDED branch is not used for looping.
            if (loopInterval == 0L) {
                val mediaSource = LoopingMediaSource(audioSources)
                exoPlayer?.prepare(mediaSource)
            } else {
                looping = isLoop
                this.loopInterval = loopInterval
                exoPlayer?.prepare(audioSources)
            }
        }else{
            if (delayInterval == 0L) {
                exoPlayer?.prepare(audioSources)
            }else{
                exoPlayer?.prepare(audioSources)
                this.delayInterval = delayInterval
            }
        }
        // Uses the parameter, so a delay also applies in loop mode. For example, 500 leaves the
        // player prepared but paused until restartRunnable calls resume about 500 ms later, which
        // also starts the timer.
        if (delayInterval > 0) {
            handler.removeCallbacks(restartRunnable)
            handler.postDelayed(restartRunnable, delayInterval)
        }else{
            exoPlayer?.setPlayWhenReady(true)
            startProgressTimer()
        }
    }

    fun startProgressTimer(){
        // Cancelling first keeps at most one timer ticking; the first tick fires immediately, then
        // every 200 ms.
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post{
                    // The player was released by stop or by a non-looping end, so the timer shuts
                    // itself down.
                    if (exoPlayer == null) {
                        progressTimer?.cancel()
                        progressTimer = null
                        return@post
                    }
                    exoPlayer?.let {
                        when (it.playbackState) {
                            IDLE    -> {
                                // max clamps any negative position reported by the player to 0.
                                val playEvent = PlayEvent(PlayStatus.IDLE, duration, max(0, currentPosition), index = it.currentWindowIndex, loopCount = loopCount)
                                playEventListener?.invoke(playEvent)
                            }
                            BUFFERING -> {
                                val playEvent = PlayEvent(PlayStatus.LOADING, duration, max(0, currentPosition), index = it.currentWindowIndex, loopCount = loopCount)
                                playEventListener?.invoke(playEvent)
                            }
                            READY   -> {
                                val playEvent = PlayEvent(PlayStatus.PLAYING, duration, max(0, currentPosition), index = it.currentWindowIndex, loopCount = loopCount)
                                playEventListener?.invoke(playEvent)
                            }
                            ENDED   -> {
                                // Rewinding and pausing, then posting restartRunnable after
                                // loopInterval, produces the gap between rounds; resume starts a
                                // new timer.
                                if (looping) {
                                    ++loopCount
                                    val playEvent = PlayEvent(PlayStatus.LOOPEND, duration, currentPosition, index = it.currentWindowIndex,loopCount = loopCount)
                                    playEventListener?.invoke(playEvent)
                                    exoPlayer?.seekTo(0)
                                    exoPlayer?.setPlayWhenReady(false)
                                    handler.removeCallbacks(restartRunnable)
                                    handler.postDelayed(restartRunnable, loopInterval)
                                }else{
                                    val playEvent = PlayEvent(PlayStatus.END, duration, currentPosition, index = it.currentWindowIndex,loopCount = loopCount)
                                    playEventListener?.invoke(playEvent)
                                    exoPlayer?.let {
                                        releaseExoPlayer(it)
                                    }
                                    exoPlayer = null
                                }
                                // Both ENDED branches stop this timer, so ENDED is reported only
                                // once per round.
                                progressTimer?.cancel()
                                progressTimer = null
                            }
                            else    -> {
                                if (exoPlayer?.playWhenReady == false) {
                                } else {
                                    val playEvent = PlayEvent(
                                        PlayStatus.PLAYING,
                                        duration,
                                        max(
                                            0,
                                            currentPosition
                                        ), index = it.currentWindowIndex
                                    )
                                    playEventListener?.invoke(playEvent)
                                }
                            }
                        }
                    }
                }
            }
        }, 0, 200)
    }

    /**
     * Also reached through restartRunnable for delayed starts and loop gaps.
     */
    fun resume(){
        exoPlayer?.setPlayWhenReady(true)
        startProgressTimer()
    }

    /**
     * Main-looper handler, so restarts and timer ticks run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val restartRunnable: Runnable = object : Runnable{
        override fun run() {
            resume()
        }
    }

    /**
     * The field is nulled at once, so the next timer tick cancels itself and the position reads 0.
     * The posted lambda still holds the old player and releases it 50 ms later, after muting it
     * immediately.
     */
    fun stop() {
        handler.removeCallbacks(restartRunnable)
        exoPlayer?.let {
            val playEvent = PlayEvent(PlayStatus.STOPPED, duration, currentPosition, loopCount = loopCount)
            playEventListener?.invoke(playEvent)
            exoPlayer?.setVolume(0F)
            handler.postDelayed({
                releaseExoPlayer(it)
            }, 50)
        }
        exoPlayer = null
    }
}
