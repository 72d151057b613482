/*
 * One reward entry whose num is formatted as a multiplier label or a remaining-count label.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class FateboxReward(
        val times: Int,
        val name: String,
        val picUrl: String,
        val num: Int,
        val giftNum: Int
) : Serializable {
    fun numDesc(): String {
        return "X$num"
    }

    fun numLeft(): String {
        return "余$num"
    }
}
