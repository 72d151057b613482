/*
 * Carries a voice clip's key, URL, two durations and an asrResult, the only mutable field.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UpVoiceData(
    val voiceKey: String,
    val voiceUrl: String,
    val duration: Int,
    val msDuration: Int,
    var asrResult: String
) : CommonData()
