/*
 * Song and singer names; getSongSingerStr joins them with one space, as in "A B".
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class WDescSong(
    val songName: String = "",
    val singerName: String = ""
) {
    fun getSongSingerStr(): String {
        return "$songName $singerName"
    }
}
