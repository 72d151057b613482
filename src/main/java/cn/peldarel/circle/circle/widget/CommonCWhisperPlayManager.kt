/*
 * Finds, starts and stops the media inside a whisper item view by looking them up by id under
 * videoPlayerView. The class is open so other managers can extend it.
 */
package cn.peldarel.circle.circle.widget

import android.view.View
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.circle.circle.R
import cn.peldarel.common.inter.CircleVideoPlayerManager

open class CommonCWhisperPlayManager : CircleVideoPlayerManager {

    //查找视频播放器
    override fun findPlayerView(metaData: CWhisper, videoPlayerView: View): View? {
        // Returns null for whispers without video, even if the view contains a player.
        return if (metaData.hasVideo) {
            videoPlayerView.findViewById(R.id.cwhisper_player)
        } else null
    }

    override fun releasePlayer(metaData: CWhisper, videoPlayerView: View, from: Int) {
        //释放视频播放资源
        val videoView = videoPlayerView.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)
        // Pauses the video and stops the audio view, skipping either one if it is missing.
        videoView?.pause()
        //释放语音播放资源
        val playView = videoPlayerView.findViewById<HomeCWPlayLayout>(R.id.cwhisper_audio)
        playView?.stopPlayback()
    }

    override fun startPlayer(metaData: CWhisper, videoPlayerView: View, from: Int) {
        // Nothing starts during a phone call.
        if (BdUtilHelper.isInCall()) {
            return
        }
        val videoView =
            videoPlayerView.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)
        videoView?.play()
    }

}
