/*
 * Plays feed video through the shared MediaPlayerTool singleton and stops voice audio through
 * AudioPlayManager. playVideo reuses the current player when it already holds the requested URL.
 * For that reuse it only rebinds the view or listener, or resumes playback, as needed. Any other
 * URL gets a full reset and prepare. stop halts both audio and video and clears the current URL.
 */
package cn.peldarel.player

import android.text.TextUtils

import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.video.MediaPlayerTool
import cn.peldarel.video.PlayTextureView

/**
 * 视频播放器
 */
class BBPlayerImpl : IBBPlayer {
    override fun stopAudio(audioUrl: String?, audioPLayTime: Int) {
        // The URL and play time arguments are not used; any audio is stopped with a fixed STOP
        // request.
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioPlayManager.stop(request)
    }

    private fun prepareAndPlay(
        videoUrl: String,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        isLoop: Boolean
    ) {
        // The shared tool is reset and re-initialised before the new URL is set. The texture,
        // surface and listener are attached before prepare().
        val mediaPlayerTool = MediaPlayerTool.obtain()
        mediaPlayerTool.reset()
        mediaPlayerTool.initPlayer()
        mediaPlayerTool.playUrl(videoUrl)
        mediaPlayerTool.setLooping(isLoop)
        mediaPlayerTool.bindTextureView(playTextureView)
        mediaPlayerTool.setSurfaceTexture(playTextureView.getSurfaceTexture())
        mediaPlayerTool.setVideoListener(videoListener)
        mediaPlayerTool.prepare()
    }

    override fun playVideo(
        videoUrl: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        seekTo: Long,
        isLoop: Boolean,
        defaultMute: Boolean
    ) {
        // Muted playback first stops voice audio.
        if (defaultMute) stopAudio()
        // TextUtils.isEmpty returns true for null, so the later videoUrl!! cannot see null.
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }

        // Same URL path: nothing is re-prepared. The view changes only if a different
        // PlayTextureView is passed, and start() is called only when playback is paused.
        if (MediaPlayerTool.obtain().hasPlayer()) {
            val mediaPlayerTool = MediaPlayerTool.obtain()
            if (mediaPlayerTool.isCurrentUrl(videoUrl!!)) {
                val mToolIns = MediaPlayerTool.obtain()
                if (mToolIns.textureView != playTextureView) {
                    mToolIns.bindTextureView(playTextureView)
                    mToolIns.setSurfaceTexture(playTextureView.getSurfaceTexture())
                }
                if (mToolIns.getVideoListener() != videoListener) {
                    mToolIns.setVideoListener(videoListener)
                }
                if (!MediaPlayerTool.obtain().isPlaying()) {
                    mToolIns.start()
                }
            } else {
                //之前播的不是这个
                prepareAndPlay(videoUrl, playTextureView, videoListener, isLoop)
            }
        } else {
            prepareAndPlay(videoUrl!!, playTextureView, videoListener, isLoop)
        }
        // -1 means keep the current position; any other value seeks after either path, for example
        // 5000 seeks to 5000.
        if (seekTo != -1L) {
            MediaPlayerTool.obtain().seekTo(seekTo)
        }
    }

    override fun stop() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioPlayManager.stop(request)

        MediaPlayerTool.obtain().stop()
        // Clearing the URL makes isPlaying return false for every URL afterwards.
        MediaPlayerTool.obtain().resetForUrl(null)
    }

    override fun setVolume(volume: Float) {
        MediaPlayerTool.obtain().setPlaybackSpeed(volume)
    }

    override fun isPlaying(url: String): Boolean {
        // True when url is the one loaded in the tool, even if playback is paused.
        return MediaPlayerTool.obtain().isCurrentUrl(url)
    }
}
