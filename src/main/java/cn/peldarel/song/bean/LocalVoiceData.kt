/*
 * A local file with an optional MD5 and two durations, defaulting to empty and zero.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep
import java.io.File

@Keep
data class LocalVoiceData(
    val md5:String? = "",
    val duration:Int = 0,
    val msDuration:Int = 0,
    val file: File
)
