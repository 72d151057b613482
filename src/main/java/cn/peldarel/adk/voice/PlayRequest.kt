/*
 * Describes one command for the audio layer: the status, the track, the URLs, loop and delay
 * timing, the seek target, the volume and an optional payload. key is derived from urls and id
 * through KeyUtil.
 */
package cn.peldarel.adk.voice

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.voice.utils.KeyUtil

/**
 * The loopInterval default is read from StategyManager each time it is not given, and falls back
 * to 1500 ms when any link in that chain is null.
 */
data class PlayRequest(val status: RequestStatus,
                       val track: Int,
                       val urls: List<String> = listOf(),
                       var id: String = "",
                       var isLoop:Boolean = false,
                       var loopInterval:Long = StategyManager.getInstance().syncext?.songConf?.voiceInterval
                           ?: 1500L,//默认1500
                       var delayInterval:Long = 0,
                       var e: Exception = Exception(),
                       var seekTo: Long = 0,
                       val duration: Long = 0,
                       val playWhenReady: Boolean = true,
                       val volume: Float = 1f,
                       val data: Any? = null) {
    val key: Int
        get() = KeyUtil.buildKey(urls, id)

}
