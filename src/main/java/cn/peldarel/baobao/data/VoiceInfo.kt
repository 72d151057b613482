/*
 * Serializable holder of a nullable voice URL and a whole-second count, whose toString matches the
 * default data-class format.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VoiceInfo(
        var voiceUrl: String?,
        var voiceSec: Int
) : Serializable {
    override fun toString(): String {
        return "VoiceInfo(voiceUrl=$voiceUrl, voiceSec=$voiceSec)"
    }
}
