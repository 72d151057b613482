/*
 * Holds a mutable bolLoveGroup integer and a read-only openCoin value, and is Serializable.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoveGroupConf(
    var bolLoveGroup: Int,
    val openCoin: Int
) : Serializable
