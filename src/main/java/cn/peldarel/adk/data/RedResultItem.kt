/*
 * Pairs a Long coin amount with a UserBase, and is Serializable.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RedResultItem(
    var coinNum: Long,
    var user: UserBase
) : Serializable
