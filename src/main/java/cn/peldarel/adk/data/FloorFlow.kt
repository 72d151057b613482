/*
 * Wraps a single FloorList so it can be passed around as CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class FloorFlow(
    val floorList: FloorList
) : CommonData()
