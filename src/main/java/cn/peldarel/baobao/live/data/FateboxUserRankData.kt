/*
 * Holds the whole fatebox ranking as a list of FateboxUserRank entries.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class FateboxUserRankData(val rankList: List<FateboxUserRank>) : CommonData()
