package cn.peldarel.video.interfaces

/**
 * Follows a player's playback: the position it has reached, and its pause.
 */
interface OnPlayProgress {
    fun onProgress(progress: Long)

    fun onPause()
}
