/*
 * Holds one song post's data: voice, song, timed lyric lines and pictures, media, user and flags.
 * Both lyric methods build display text only from the text of each entry in content.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.User
import cn.peldarel.common.inter.PlayerTimeEvent

@Keep
data class WDesc(
    val voice: WDescVoice,
    val song: WDescSong,
    var content: MutableList<WDescContent> = mutableListOf(),
    var pic: MutableList<WDescPic> = mutableListOf(),
    var playingStatus: Int = 1,
    val audio: MutableList<WDescVoice> = mutableListOf(),
    val video: WDescVideo? = null,

    val coverPic: CoverPic? = null,
    val firstFramePic: FirstFramePic? = null,
    var playerTimeEvent: PlayerTimeEvent? = null,
    var wId: Long = 0,
    var source: Int = 0,
    var isVreply: Boolean = false,
    var user: User? = null,
    var isHome: Boolean = false,
    var isPostVideo: Boolean = false,
) {
    fun getWhisperToVideoAllLyric(): String {
        //歌词不超过10行 单行显示
        val contentLineSize = content.size > 10
        val sb = StringBuilder()

        var lastWord = 0
        content.forEachIndexed { index, wDescContent ->
            sb.append(wDescContent.text)
            if (contentLineSize && index % 2 == 0) {//隔句换行
                // With more than 10 lines, an even-index line ends in a space when its length plus
                // the previous line's length is at most 14, else a newline; e.g. 5 chars after a
                // 10-char line gives 15, so newline.
                if (wDescContent.text.length+lastWord > 14) {//换行
                    sb.append("\n")
                } else {//不换行
                    sb.append(" ")
                }
            }else{
                sb.append("\n")
            }
            lastWord = wDescContent.text.length
        }

        //删除最后一个\n
        if (sb.lastOrNull() == '\n') {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    fun getAllLyric(): String {
        return content.joinToString("\n") { it.text }
    }
}
