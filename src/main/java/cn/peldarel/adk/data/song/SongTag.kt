/*
 * One song tag with its selection flags and two display strings.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class SongTag(
    val tagId: Int, val tagName: String, var bolNew: Int = 0,
    val lastUpTime: Int = 0, var isSelected: Boolean = false,var isClicked:Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; any value above 0, such as 1,
     * makes isTopTag true.
     */
    var topicIndex = 0
    val singStr: String
        get() = "#$tagName"

    /**
     * For tagName "abc" this gives "#《abc》".
     */
    val songStr: String
        get() = "#《$tagName》"

    val isTopTag: Boolean
        get() = topicIndex > 0

}
