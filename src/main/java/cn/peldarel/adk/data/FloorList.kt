/*
 * One page of floors. hasMore, pageKey and pageValue are mutable paging fields.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class FloorList(
    val floor: MutableList<Floor>,
    var hasMore: Int = 0,
    var pageKey: String?,
    var pageValue: String?,
)
