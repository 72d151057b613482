/*
 * Keeps one app-wide ExoPlayer behind a singleton reached through obtain() or getInstance(), and
 * turns its events into VideoListener callbacks. initPlayer() must run before playUrl(), start()
 * or the other controls, which do nothing while no player exists. reset() releases the player, so
 * later playback needs initPlayer() again. Player events are posted to myHandler, and on each
 * ready state the requested PlayCommon state is reapplied and progress is then polled every 100
 * ms. URLs play through a shared HttpProxyCacheServer, which Preloader also fills.
 */
package cn.peldarel.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.Surface
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.RxJavaUtil
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

class MediaPlayerTool private constructor() : Player.EventListener, AnalyticsListener {

    /**
     * Holds the hash code of the last player handed off for release. reset() skips the release
     * when the current player has the same hash.
     */
    private val playerHash = AtomicInteger(0)

    private val appContext: Context = TbadkApplication.getContext()
    private var player: SimpleExoPlayer? = null
    private var rotationDegrees: Int = 0
    private var duration: Long = 0
    /**
     * Counts STATE_READY events since the last reset(), and is passed to onReady and onReset.
     */
    private var readyCount: Int = 0
    private var playbackSpeed: Float = 0.toFloat()
    /**
     * A soft reference, so the view can be collected under memory pressure; textureView then
     * returns null.
     */
    private var textureViewRef: SoftReference<PlayTextureView>? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null

    /**
     * Cleared by stop() and checked by isCurrentUrl() and resetForUrl() to decide whether a
     * caller's URL is still the one playing.
     */
    private var currentUrl: String = ""
    private var listener: VideoListener? = null
    /**
     * The state last requested by a caller, which is reapplied whenever the player reports it is
     * ready.
     */
    private var playState = PlayCommon.NONE

    /**
     * Callbacks driven by player events arrive on myHandler's thread. Subclasses must implement
     * the abstract ones, while onCompletion, onReset and onError do nothing by default.
     */
    abstract class VideoListener {
        abstract fun onProgress(progress: Long)

        open fun onCompletion() {
        }

        open fun onReset(mediaPlayer: ExoPlayer?, readyCount: Int) {}

        abstract fun onReady(readyCount: Int)

        open fun onError() {
        }

        abstract fun onFirstFrame()

        abstract fun onRotation(degree: Int)

        abstract fun onVideoSize(width: Int, height: Int)

        fun onPositionChanged(position: Int) {

        }
    }

    enum class PlayCommon {
        NONE, PREPARE, START, PAUSE, STOP
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that first calls
     * obtain(), and every listener callback runs there.
     */
    private val myHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The message reschedules itself every 100 ms. Nothing is reported without a
                // listener or player, or while paused, but the loop keeps running. A negative
                // position returns before rescheduling, which ends the loop until the next ready
                // state sends the message again.
                progressMessage -> {
                    if (getVideoListener() == null || player == null) {
                    } else if (isPlaying()) {
                        if (player!!.currentPosition < 0) return
                        getVideoListener()?.onProgress(player!!.currentPosition)
                    }
                    this.sendEmptyMessageDelayed(progressMessage, 100)
                }
            }
        }
    }

    val currentPosition: Long
        get() {
            // Returns 0 when no player exists.
            var position: Long? = 0L
            if (player != null) {
                position = player!!.currentPosition
            }
            return position!!
        }
    val textureView: PlayTextureView?
        get() {
            return if (textureViewRef != null) textureViewRef!!.get() else null
        }
    fun getVideoListener(): VideoListener? {
        return listener
    }

    companion object {
        private var sInstance: MediaPlayerTool? = null
        val progressMessage = 1

        @Synchronized
        fun obtain(): MediaPlayerTool {
            if (sInstance == null) sInstance = MediaPlayerTool()
            return sInstance!!
        }

        /**
         * One cache for the whole process, holding at most 10 files. It is shared by playUrl() and
         * Preloader, so a preloaded URL is served from the same cache.
         */
        val proxyCacheServer: HttpProxyCacheServer =
            HttpProxyCacheServer.Builder(TbadkApplication.getContext())
                .maxCacheFilesCount(10)
                .build()

        @JvmStatic
        fun getInstance(): MediaPlayerTool = obtain()

        private val preloader = Preloader()

        /**
         * Fetches videos into the shared cache ahead of playing them.
         */
        @JvmStatic
        fun getPreloader(): Preloader = preloader
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * Null or empty URLs are ignored. The URL is recorded as current before the player is prepared
     * with the proxy URL, so it is recorded even when no player exists. Any exception is printed
     * and swallowed.
     */
    fun playUrl(url: String?) {
        try {
            if (url.isNullOrEmpty()) return
            currentUrl = url
            val proxy = proxyCacheServer.getProxyUrl(url)

            val dataSourceFactory = DefaultDataSourceFactory(
                TbadkApplication.getContext(),
                "ermi"
            )
            dataSourceFactory.createDataSource()
            val source = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(proxy))
            player?.prepare(source)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setLooping(looping: Boolean) {
        // Repeats all when looping, otherwise repeat is off.
        player?.setRepeatMode(if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)
    }

    /**
     * Turns keep-screen-on off for the previously bound view and on for the new one, so only the
     * bound view keeps the screen awake.
     */
    fun bindTextureView(textureView: PlayTextureView) {
        if (textureViewRef != null && textureViewRef!!.get() != null) textureViewRef!!.get()!!.setKeepScreenOn(
            false
        )

        if (textureViewRef != null) textureViewRef!!.clear()
        textureViewRef = SoftReference(textureView)

        if (textureViewRef?.get() != null) textureViewRef?.get()?.setKeepScreenOn(true)
    }

    /**
     * The texture is stored even without a player. With a player, the new Surface is attached
     * before the old one is released, so the player never holds a released surface.
     */
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        this.surfaceTexture = surfaceTexture
        if (player != null && surfaceTexture != null) {
            val newSurface = Surface(surfaceTexture)
            player!!.setVideoSurface(newSurface)
            surface?.release()
            surface = newSurface
        }
    }

    fun setPlaybackSpeed(playbackSpeed: Float) {
        if (player != null) {
            this.playbackSpeed = playbackSpeed
            player!!.setVolume(playbackSpeed)
        }

    }

    fun hasPlayer(): Boolean {
        return player != null
    }

    fun isCurrentUrl(url: String): Boolean {
        return this.currentUrl == url
    }

    /**
     * Reports the play-when-ready flag, which stays true while buffering, rather than whether
     * frames are advancing.
     */
    fun isPlaying(): Boolean {
        return player != null && player!!.playWhenReady
    }

    fun setVideoListener(videoListener: VideoListener?) {
        this.listener = videoListener
    }

    fun start() {
        if (textureViewRef != null && textureViewRef!!.get() != null) textureViewRef!!.get()!!.setKeepScreenOn(
            true
        )
        playState = PlayCommon.START
        player?.setPlayWhenReady(true)
    }

    /**
     * Clearing currentUrl makes a later resetForUrl() with the old URL do nothing.
     */
    fun stop() {
        if (textureViewRef != null && textureViewRef!!.get() != null) textureViewRef!!.get()!!.setKeepScreenOn(
            false
        )
        playState = PlayCommon.STOP
        player?.stop()
        currentUrl = ""
    }

    /**
     * Creates a new player on each call, set to start as soon as a source is prepared, and
     * registers this object for player and analytics events.
     */
    fun initPlayer() {
        val renderFactory = DefaultRenderersFactory(appContext).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        )

        val track = DefaultTrackSelector()
        player = ExoPlayerFactory.newSimpleInstance(appContext, renderFactory, track)

        player?.setPlayWhenReady(true)
        try {
            player?.addListener(this)
            player?.addAnalyticsListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null URL always resets. Otherwise the reset happens only while the URL is still current,
     * so a view whose URL was replaced does not tear down the newer playback.
     */
    fun resetForUrl(url: String?) {
        if (url == null || obtain().isCurrentUrl(url))
            reset()
    }

    fun pause() {
        if (textureViewRef != null && textureViewRef!!.get() != null) textureViewRef!!.get()!!.setKeepScreenOn(
            false
        )
        playState = PlayCommon.PAUSE
        player?.setPlayWhenReady(false)
    }

    fun prepare() {
        playState = PlayCommon.PREPARE
        try {
            player?.setPlayWhenReady(true)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    /**
     * Steps run in this order: progress polling stops, the bound view is reset and dropped, and
     * the surface and texture are released. Next the listener receives onReset with the old player
     * and readyCount before it is cleared, and the player is released on a background thread.
     * readyCount is zeroed last, after onReset has read it.
     */
    fun reset() {
        rotationDegrees = 0
        playState = PlayCommon.NONE
        if (myHandler.hasMessages(progressMessage))
            myHandler.removeMessages(progressMessage)

        if (textureViewRef != null) {
            textureViewRef!!.get()?.reset()
            textureViewRef!!.clear()
            textureViewRef = null
        }

        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
        if (listener != null) {
            listener?.onReset(player, readyCount)
            listener = null
        }
        if (player != null) {
            // Release each player only once, off the calling thread
            if (playerHash.get() != player!!.hashCode()) {
                playerHash.set(player!!.hashCode())
                val released = player
                // Cleared before the background release so that calls made meanwhile see no
                // player.
                player = null
                RxJavaUtil.execute(object : RxJavaUtil.OnRxAndroidListener<Any> {

                    override fun doInBackground(): Any? {
                        released!!.stop()
                        released.release()
                        return null
                    }

                    override fun onFinish(o: Any) {

                    }

                    override fun onError(e: Throwable) {
                    }
                })
            }
        }
        readyCount = 0
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Posted so the state checks and listener calls run on myHandler's thread.
        myHandler.post {
            when (playbackState) {
                Player.STATE_READY -> {
                    // Every entry into the ready state counts, including a ready after a seek
                    // rebuffers: the first ready gives 1 and a later one gives 2.
                    readyCount++
                    when (playState) {
                        // Because the player was created with play-when-ready set, a ready event
                        // reapplies any earlier reset, stop or pause request. Only PREPARE and
                        // START record the duration, start progress polling and call onReady.
                        PlayCommon.NONE -> reset()
                        PlayCommon.STOP -> stop()
                        PlayCommon.PAUSE -> pause()
                        PlayCommon.PREPARE,
                        PlayCommon.START -> {
                            duration = player?.duration?:0
                            myHandler.sendEmptyMessage(progressMessage)
                            listener?.onReady(readyCount)
                        }
                    }
                }
                Player.STATE_ENDED -> {
                    listener?.onCompletion()

                }
            }
        }
    }

    private fun notifyFirstFrame() {
        listener?.onFirstFrame()

    }


    private fun notifyIsPlaying() {
        // Reports the buffered percentage, or 0 when there is no player.
        listener?.onPositionChanged(player?.bufferedPercentage?:0)

    }


    private fun notifyVideoSize(width: Int, height: Int, rotation: Int) {
        // The rotation is stored first, and onRotation runs before onVideoSize.
        rotationDegrees = rotation
        listener?.onRotation(rotation)
        listener?.onVideoSize(width, height)
    }


    private fun notifyError() {
        // The listener is captured first because reset() clears it, so onError still reaches it
        // after the reset.
        val errorListener = listener
        reset()
        errorListener?.onError()
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, surface: Surface?) {
        myHandler.post {
            notifyFirstFrame()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        myHandler.post {
            notifyIsPlaying()
        }
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        myHandler.post {
            notifyVideoSize(width,height, unappliedRotationDegrees)
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        myHandler.post {
            notifyError()
        }
    }

    /**
     * Starts caching a video, so that playing it later reads from the cache.
     */
    class Preloader {
        fun preload(url: String?) {
            if (!url.isNullOrEmpty()) {
                proxyCacheServer.getProxyUrl(url)
            }
        }
    }
}
