/*
 * play stops whatever runs on the request's track, starts a new BBAudioPlayer and records a
 * TrackState in tracks; the player's events update that state and go on to AudioBus. The other
 * controls look the track up and act on its player, and the queries judge a track by its request
 * key and last recorded status.
 */
package cn.peldarel.adk.voice

/**
 * Plays the PlayRequests that come over AudioBus: one BBAudioPlayer per track, each remembering
 * the request it plays and the last status it reported. While suspended (e.g. during recording)
 * new PLAY requests are dropped.
 */
object AudioPlayManager {

    private class TrackState(val player: BBAudioPlayer, val request: PlayRequest) {
        /**
         * Starts as LOADING, so a track counts as active before its player reports anything.
         */
        var status: PlayStatus = PlayStatus.LOADING
    }

    /**
     * One state per track number; a later play on the same track replaces it.
     */
    private val tracks = HashMap<Int, TrackState>()

    @JvmField
    var suspended = false

    @JvmStatic
    fun isSuspended(): Boolean = suspended

    @JvmStatic
    fun setSpuspend(suspend: Boolean) {
        suspended = suspend
    }

    @JvmStatic
    fun setActive(suspend: Boolean) = setSpuspend(suspend)

    @JvmStatic
    fun setEnabled(suspend: Boolean) = setSpuspend(suspend)

    @JvmStatic
    fun play(request: PlayRequest) {
        stopTrack(request.track)
        val player = BBAudioPlayer()
        val state = TrackState(player, request)
        tracks[request.track] = state
        player.playEventListener = { event ->
            event.request = request
            if (tracks[request.track] === state) {
                state.status = event.status
                if (event.status == PlayStatus.END) {
                    tracks.remove(request.track)
                }
            }
            AudioBus.dispatchPlayEvent(event)
        }
        player.play(request.urls, request.isLoop, request.loopInterval, request.delayInterval)
        // Seek and volume are applied only when seekTo is positive and volume is not 1.
        if (request.seekTo > 0) {
            player.exoPlayer?.seekTo(request.seekTo)
        }
        if (request.volume != 1f) {
            player.exoPlayer?.setVolume(request.volume)
        }
        if (!request.playWhenReady) {
            // Unlike pause(), this leaves status as the player last reported it.
            player.pause()
        }
    }

    /**
     * Stops the track of the request; a request with a key of another source leaves the track
     * playing unless it names no source at all.
     */
    @JvmStatic
    fun stop(request: PlayRequest) {
        val state = tracks[request.track] ?: return
        // Example: key 7 plays; a stop with key 9 and some urls returns, one with key 9 and no
        // urls stops it.
        if (request.urls.isNotEmpty() && state.request.key != request.key) {
            return
        }
        stopTrack(request.track)
    }

    private fun stopTrack(track: Int) {
        val state = tracks.remove(track) ?: return
        state.player.stop()
    }

    @JvmStatic
    fun pause(request: PlayRequest) {
        val state = tracks[request.track] ?: return
        state.player.pause()
        // Set directly so queries see the change without waiting for a player event.
        state.status = PlayStatus.PAUSED
    }

    @JvmStatic
    fun resume(request: PlayRequest) {
        val state = tracks[request.track] ?: return
        state.player.resume()
        state.status = PlayStatus.PLAYING
    }

    /**
     * Moves the track on to the sources of the request.
     */
    @JvmStatic
    fun skipTrack(request: PlayRequest) {
        // The copy goes through play, so the track's current player is stopped and replaced.
        play(request.copy(status = RequestStatus.PLAY))
    }

    @JvmStatic
    fun seek(request: PlayRequest) {
        tracks[request.track]?.player?.exoPlayer?.seekTo(request.seekTo)
    }

    @JvmStatic
    fun setVolume(track: Int, volume: Float) {
        tracks[track]?.player?.exoPlayer?.setVolume(volume)
    }

    @JvmStatic
    fun reset() {
        // Keys are copied first because stopTrack removes entries from the map being walked.
        tracks.keys.toList().forEach { stopTrack(it) }
        suspended = false
    }

    @JvmStatic
    fun getPlayer(track: Int, key: Int): BBAudioPlayer? =
        tracks[track]?.takeIf { it.request.key == key }?.player

    @JvmStatic
    fun hasPlayerOfType(track: Int, key: Int): Boolean = getPlayer(track, key) != null

    @JvmStatic
    fun isSelf(track: Int, key: Int): Boolean = tracks[track]?.request?.key == key

    @JvmStatic
    fun isPlayByPlayer(track: Int, key: Int): Boolean = isSelf(track, key)

    private fun isActive(status: PlayStatus) =
        status == PlayStatus.PLAYING || status == PlayStatus.LOADING || status == PlayStatus.LOOPEND

    @JvmStatic
    fun isPlaying(): Boolean = tracks.values.any { isActive(it.status) }

    @JvmStatic
    fun isPlaying(track: Int, key: Int): Boolean =
        tracks[track]?.let { it.request.key == key && isActive(it.status) } ?: false

    @JvmStatic
    fun isKeyPlaying(track: Int, key: Int): Boolean = isPlaying(track, key)

    @JvmStatic
    fun isPaused(track: Int, key: Int): Boolean =
        tracks[track]?.let { it.request.key == key && it.status == PlayStatus.PAUSED } ?: false

    @JvmStatic
    fun isSourcePlaying(track: Int): Boolean = tracks[track]?.let { isActive(it.status) } ?: false

    @JvmStatic
    fun canPlay(track: Int): Boolean = isSourcePlaying(track)
}
