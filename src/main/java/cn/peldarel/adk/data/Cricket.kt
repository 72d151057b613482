/*
 * Cricket entry with sign-up cost, status and attributes, plus helpers that format them as display
 * text.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class Cricket(
    val signCoinNum: Int,
    var status: Int,
    val cNumber: Int,
    val name: String,
    val attrs: MutableList<String>,
    val picUrl: String,
    var showProperty: Boolean = false
) {
    /**
     * Puts attributes two per line, so [a, b, c] gives "a b", a newline, then "c".
     */
    fun getAttrsString(): String {
        return attrs.withIndex()
            .groupBy { it.index / 2 }
            .map { (_, subList) ->
                subList.map { it.value }.joinToString(" ")
            }
            .joinToString("\n")
    }

    fun getAttrsSpaceString(): String {
        return attrs.joinToString(" ")
    }

    fun getSignCoinCost(): String {
        // Sign-up confirmation prompt that quotes signCoinNum as the cost.
        return "报名需要消耗${signCoinNum}钻，是否报名"
    }
}
