/*
 * Carries one apm voice clip with its sung counterpart, durations, usage count and user.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class Apm(
    val apmId: Int,
    val apmVoiceKey: String,
    val apmVoiceUrl: String,
    val apmMsDuration: Int,
    val apmInstrument: Int,
    val strApmInstrument: String,
    val singVoiceKey: String,
    val singVoiceUrl: String,
    val singMsDuration: Int,
    val usedUserNum: Int,
    val sId: Long,
    val user: User
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore this playback flag.
     */
    var isPlaying = false
}
