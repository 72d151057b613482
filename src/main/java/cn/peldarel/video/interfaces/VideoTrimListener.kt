package cn.peldarel.video.interfaces

/**
 * Follows one trim of a video: it starts, ends with the trimmed file's path, or is cancelled.
 */
interface VideoTrimListener {
    fun onTrimStarted()

    fun onVideoTrimmed(path: String)

    fun onCancel()
}
