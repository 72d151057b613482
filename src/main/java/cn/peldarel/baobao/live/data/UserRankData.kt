/*
 * Wraps the list of user ranking entries in a CommonData response.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UserRankData(val rankList: List<UserRank>) : CommonData()
