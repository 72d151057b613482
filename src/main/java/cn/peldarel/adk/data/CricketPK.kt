/*
 * One match between two sides, each with a host and a user.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CricketPK(val pkStatus: Int,
                     val leftScore: Int,
                     val rightScore: Int,
                     val leftUserInfo: UserBase,
                     val leftHostInfo: UserBase,
                     val rightUserInfo: UserBase,
                     val rightHostInfo: UserBase,
                     val leftCricketName: String,
                     val rightCricketName: String,
                     val bolPkOver: Int,
                     var step: Int = 0
) {
    /**
     * Computed once at construction, unlike the getters below, which build a fresh list on each
     * call.
     */
    val hasRightUsers = rightHostInfo != null && rightUserInfo != null
    /**
     * Host comes first, then user, on both sides.
     */
    val leftUsers get() = listOf(leftHostInfo, leftUserInfo)
    val rightUsers get() = listOf(rightHostInfo, rightUserInfo)
}
