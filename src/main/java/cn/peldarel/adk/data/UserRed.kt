/*
 * A serializable count of grabbed coins, mutable and defaulting to zero.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserRed(var grabCoin:Int = 0):Serializable
