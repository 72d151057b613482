/*
 * Holds a draw's status code, an optional broadcast item and result text.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class MeetDraw(
        var meetStatus: Int,
        var meetBroadcast: BroadcastItem? = null,
        val result: String?) : CommonData()
