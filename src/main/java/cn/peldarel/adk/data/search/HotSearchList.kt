/*
 * Carries the hot search words along with a separate wordNum count.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep

@Keep
data class HotSearchList(
    val wordNum: Int,
    val word: List<Word>
)
