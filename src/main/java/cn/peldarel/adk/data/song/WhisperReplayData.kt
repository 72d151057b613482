/*
 * Holds two integer fields and an optional WhisperData; the first field defaults to 0 and whisper
 * to null.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.data.CommonData

@Keep
data class WhisperReplayData(
    val bolFirstReply: Int = 0,
    val isGTReplyNum: Int,
    val whisper: WhisperData? = null,
) : CommonData()
