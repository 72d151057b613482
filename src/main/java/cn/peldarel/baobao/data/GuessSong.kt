/*
 * Serializable record pairing an id and optional text with voice info and song options.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GuessSong(
        var gId: Long,
        val text: String?,
        var voiceInfo: VoiceInfo,
        var options: List<SongOption>
) : Serializable
