/*
 * Record of one card gift entry.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CardGiftItem(
    val eyId: String,
    val portraitUrl: String,
    val gainNum: String,
    val grade: Int,
    val guardLevel: Int,
    val guardType: Int
) {
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isFirst: Boolean = false
}
