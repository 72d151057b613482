package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

/**
 * 结果
 */
@Keep
data class LoveGroupJoinData(
        val loveGroup: LoveGroupUser,
    val succMsg: String
) : CommonData()
