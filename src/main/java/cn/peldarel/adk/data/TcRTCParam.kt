/*
 * Serializable, @Keep-protected parameter bundle whose values are all mutable and non-null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TcRTCParam(
    var roomId: Int,
    var sdkAppId: Int,
    var userSig: String,
    var yRoomId: Int
) : Serializable
