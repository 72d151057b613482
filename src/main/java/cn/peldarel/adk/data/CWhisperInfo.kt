/*
 * Response wrapper carrying one optional whisper on top of CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CWhisperInfo(
    var cWhisper: CWhisper? = null,
) : CommonData()
