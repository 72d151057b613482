package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * Pairs a user with a host.
 */
@Keep
data class CricketSign(val userInfo: UserBase, val hostInfo: UserBase) {
}
