/*
 * Serializable data holder for a battle, with integer status, time and result fields plus an
 * optional user list and start text.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BattlePKInfo(
    var status: Int = 0,
    var startTime: Int,
    var overTime: Int,
    var bolStart: Int,
    var userList: MutableList<RtcUser>? = null,
    var battleStartText: String? = null,
    var result: Int,
) : Serializable
