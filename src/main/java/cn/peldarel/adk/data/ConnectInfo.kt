/*
 * Serializable holder for an optional, mutable list of RtcUser entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConnectInfo(
    var userList: MutableList<RtcUser>? = null
) : Serializable
