/*
 * Holds the ranked MaskHostRank list plus the current user's own entry.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class MaskHostRankData(
    val rankList: List<MaskHostRank>,
    val currUser: MaskHostRank,
) : CommonData()
