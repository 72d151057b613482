/*
 * Maps a gift item to its giftId, for use as a selector function.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.adk.data.GiftItemData

internal object OldIdsMapper : (GiftItemData) -> Int? {
    override fun invoke(it: GiftItemData) = it.giftId

}
