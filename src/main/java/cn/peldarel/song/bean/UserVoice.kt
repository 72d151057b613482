/*
 * Immutable voice entry record whose voiceTimeStr appends a double-prime mark, so duration 12
 * reads 12″.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep

@Keep
data class UserVoice(
    val vId: Int,
    val sId: Int,
    val songName: String,
    val singerName: String,
    val voiceUrl: String,
    val voiceDuration: Int,
    val firstLyric: String,
    val secondLyric: String,
) {
    val voiceTimeStr: String
        get() = "${voiceDuration}″"
}
