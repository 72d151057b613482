/*
 * Serializable record of a gift id with nullable icon and svga strings.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YiyuanConf(
    val giftId: Int,
    val icon: String?,
    val svga: String?
)  : Serializable
