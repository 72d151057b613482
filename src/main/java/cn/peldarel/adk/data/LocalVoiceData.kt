/*
 * Pairs a voice file with its md5 and two duration values.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.File

@Keep
data class LocalVoiceData(
    val md5: String? = "",
    val duration: Int = 0,
    val msDuration: Int = 0,
    val file: File
)
