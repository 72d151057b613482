/*
 * Wraps one non-null WhisperData as a single entry in a falls list.
 */
package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep

import cn.peldarel.adk.data.WhisperData

@Keep
data class Fall(
    val whisper: WhisperData
)
