package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.devlib.data.CommonData

/**
 * Kept so reflective deserialization keeps field names; whisper defaults to null when absent.
 */
@Keep
data class WhisperResponseData(
        val whisper: OldWhisperData? = null,
        var bolFirst: Int
) : CommonData()
