/*
 * Wraps the list of host ranking entries in a CommonData response.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UserHostRankData(val rankList: List<UserHostRank>) : CommonData()
