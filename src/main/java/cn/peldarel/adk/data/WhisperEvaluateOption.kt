/*
 * One text choice within WhisperEvaluateData.options.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class WhisperEvaluateOption(
    val text: String,
)
