/*
 * Holds the suggestion entries together with a separate sugNum count.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep

@Keep
data class SugList(
    val sugNum: Int,
    val sug: List<Sug>
)
