/*
 * Serializable audio message holding an id, an optional voice URL and a duration.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class AudioContent(
    val mId: Long,
    var voiceUrl: String? = null,
    val duration: Int
) : Serializable
