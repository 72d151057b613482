/*
 * Response payload pairing an optional WhisperData, null by default, with a mutable bolFirst
 * integer.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.data.CommonData

@Keep
data class WhisperResponseData(
        val whisper: WhisperData? = null,
        var bolFirst: Int
) : CommonData()
