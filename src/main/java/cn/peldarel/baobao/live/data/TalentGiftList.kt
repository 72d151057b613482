/*
 * Common response data carrying a required list of TalentGift entries.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class TalentGiftList (
        var gift: List<TalentGift>
): CommonData()
