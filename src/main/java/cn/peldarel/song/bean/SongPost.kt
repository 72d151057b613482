/*
 * Bundles two optional files, song info and an environment code with a card, filter, volume
 * (default 1) and draft key.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.SongInfo
import java.io.File

@Keep
data class SongPost(
    val filterFile: File?,
    val file: File?,
    val songInfo: SongInfo?,
    val environment: Int,
    var card: WhisperData? = null,
    var audioFilter: Int = 0,
    var volume: Float = 1f,
    var draftKey:String? = null
)
