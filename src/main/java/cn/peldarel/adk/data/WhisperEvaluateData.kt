/*
 * Song evaluation prompt with title, ids, song and singer names, and options; isSingReply defaults
 * to 0.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class WhisperEvaluateData(
    val title: String,
    val sId: Long,
    val wId: Long,
    val songName: String,
    val singerName: String,
    val isSingReply: Int = 0,
    val options: List<WhisperEvaluateOption>,
)
