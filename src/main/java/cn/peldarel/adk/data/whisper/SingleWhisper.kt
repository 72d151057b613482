/*
 * Holds one replaceable WhisperData reference, with CommonData as its base class.
 */
package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.data.CommonData

@Keep
data class SingleWhisper(
    var whisper: WhisperData
) : CommonData()
