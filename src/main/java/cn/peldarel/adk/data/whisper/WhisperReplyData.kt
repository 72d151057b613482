/*
 * Reply record identified by a mutable rId, with its other data inherited from CommonData.
 */
package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class WhisperReplyData(
        var rId: Long
): CommonData()
