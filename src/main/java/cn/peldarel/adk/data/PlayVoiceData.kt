/*
 * Voice clip payload that converts into the core VoiceData model.
 */
package cn.peldarel.adk.data

import cn.peldarel.adk.core.data.VoiceData
import cn.peldarel.devlib.data.CommonData

data class PlayVoiceData(
    val voiceUrl:String,
    val duration:Int,
) : CommonData() {
    /**
     * Builds a new VoiceData on each call, putting voiceUrl into voiceId and copying duration.
     */
    fun getVoiceModel(): VoiceData {
        val data = VoiceData()
        data.duration = duration
        data.voiceId = voiceUrl
        return data
    }
}
