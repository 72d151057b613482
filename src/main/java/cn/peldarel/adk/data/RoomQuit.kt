/*
 * Holds the data returned on leaving a room; only evaluateReward is non-null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RoomQuit(
    val room: RoomData?,
    val evaluateReward: String,
    val contactUsText: String?,
    val contactWeixin: String?
) : CommonData()
