/*
 * Wraps one FloorList page as a CommonData response.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class FloorFlow(
    val floorList: FloorList
) : CommonData()
