package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

/**
 * @Decribe 回复楼层列表数据实体类
 *
 */
@Keep
data class FloorList(
    val floor: List<Floor>,
    var hasMore: Int = 0,
    var pageKey: String?,
    var pageValue: String?
)
