package cn.peldarel.common.inter

import android.view.View
import cn.peldarel.adk.data.CWhisper

/**
 * Told by a circle item when its view becomes the active one in the list (activate) and when it
 * stops being it (deactivate). A manager either handles onActivate/onDeactivate itself or finds
 * the player inside the item view (findPlayerView) and starts or releases it.
 */
interface CircleVideoPlayerManager {

    fun activate(metaData: CWhisper, videoPlayerView: View, position: Int) {
        onActivate(metaData, videoPlayerView, position)
    }

    fun deactivate(metaData: CWhisper, videoPlayerView: View, position: Int) {
        onDeactivate(metaData, videoPlayerView, position)
    }

    /** The view whose visible part decides the item's visibility; null when there is none. */
    fun getVisibleView(metaData: CWhisper, videoPlayerView: View): View? {
        return findPlayerView(metaData, videoPlayerView)
    }

    fun onActivate(metaData: CWhisper, videoPlayerView: View, position: Int) {
        startPlayer(metaData, videoPlayerView, position)
    }

    fun onDeactivate(metaData: CWhisper, videoPlayerView: View, position: Int) {
        releasePlayer(metaData, videoPlayerView, position)
    }

    fun findPlayerView(metaData: CWhisper, videoPlayerView: View): View? {
        return videoPlayerView
    }

    fun startPlayer(metaData: CWhisper, videoPlayerView: View, from: Int) {}

    fun releasePlayer(metaData: CWhisper, videoPlayerView: View, from: Int) {}

}
