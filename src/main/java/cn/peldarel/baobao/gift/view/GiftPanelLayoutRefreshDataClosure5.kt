/*
 * Combiner that merges a pack-gift result and a gift result into one new mutable two-item list,
 * with the pack entry first.
 */
package cn.peldarel.baobao.gift.view

import cn.peldarel.adk.data.GiftData
import cn.peldarel.adk.data.PackGiftData
import cn.peldarel.devlib.data.CommonData

internal object GiftPanelLayoutRefreshDataClosure5 : (PackGiftData, GiftData) -> List<CommonData> {
    override fun invoke(packGift: PackGiftData, nobleGift: GiftData): List<CommonData> {
        return mutableListOf<CommonData>(packGift, nobleGift)
    }
}
