package cn.peldarel.player

import cn.peldarel.video.MediaPlayerTool
import cn.peldarel.video.PlayTextureView

/**
 * One video player for the feed cards: BBMediaPlayerManager forwards to an implementation.
 */
interface IBBPlayer {
    fun stopAudio(audioUrl: String? = null, audioPLayTime: Int = 0)

    /**
     * seekTo -1 keeps the current position.
     */
    fun playVideo(
        videoUrl: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        seekTo: Long = -1L,
        isLoop: Boolean = true,
        defaultMute: Boolean = true
    )

    fun stop()

    fun setVolume(volume: Float)

    fun isPlaying(url: String): Boolean
}
