/*
 * Response holding the added talent items; giftList defaults to null.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class TalentAddRsp (
        var giftList: List<TalentItem>? = null
) : CommonData()
