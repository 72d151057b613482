package cn.peldarel.common.inter

import android.view.View
import cn.peldarel.adk.data.CWhisper

interface CircleVideoPlayerManager {

    fun onVideoPlay(metaData: CWhisper, videoPlayerView: View, position: Int)
    fun onVideoPause(metaData: CWhisper, videoPlayerView: View, position: Int)
    fun prepareVideoView(metaData: CWhisper, videoPlayerView: View): View {
        return videoPlayerView
    }


}
