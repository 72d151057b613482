/*
 * Common response data holding a mutable talent item list and a technology status.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class TalentList (
        var giftList: MutableList<TalentItem>,
        var technologyStatus: Int
): CommonData()
