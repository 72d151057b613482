/*
 * Serializable broadcast text whose Long colour defaults to the literal 0x00FFFFFF.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class WheelBroadcast(
    val id: Long,
    var color: Long = 0x00FFFFFF,
    val text: String,
) : Serializable
