/*
 * Topic record with a "#"-prefixed display name and a mutable selection flag.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class WTopic(
    val topicId: Long,
    val bolRec: Int,
    val status: Int,
    val topicName: String,
) {
    val topicNameWithPrefix: String
        get() = "#$topicName"

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
