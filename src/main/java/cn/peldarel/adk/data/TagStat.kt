/*
 * Mutable tag limits plus a count formatter for display.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class TagStat(
    var maxTagNum: Int,
    var selectedTagNum: Int,
    var tagMaxLength: Int,
    var customTagMaxNum: Int
) {
    /**
     * Recomputed on each read; 3 selected of 10 gives "3/10".
     */
    val strNum get() = "$selectedTagNum/$maxTagNum"
}
