/*
 * Holds two second counts. Only joinSecond can be reassigned after construction.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class FollowPopupConf(var joinSecond: Int, val quitJoinSecond: Int)
