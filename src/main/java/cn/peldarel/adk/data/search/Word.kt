/*
 * A keyword with its hit count; isSelected is mutable, starting false.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep

@Keep
data class Word(
    val hitNum: Int,
    val keyword: String,
    var isSelected: Boolean = false
)
