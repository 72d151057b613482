package cn.peldarel.adk.data.song

import android.view.View
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.adk.data.WhisperData

/**
 * Told by a list item when its player view becomes the active one on screen (play) and when it
 * stops being it (stop); the list decides what that means for its players.
 */
abstract class VideoPlayerManager {
    abstract fun play(metaData: WhisperData, videoPlayerView: View, position: Int)

    abstract fun stop(metaData: WhisperData, videoPlayerView: View, position: Int)

    /** Old-form whispers carry no player unless a list overrides these. */
    open fun play(metaData: OldWhisperData, videoPlayerView: View, position: Int) {}

    open fun stop(metaData: OldWhisperData, videoPlayerView: View, position: Int) {}
}
