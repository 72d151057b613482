/*
 * Pairs a gift with its count, as one entry of a fatebox rank's gift list.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData

data class FateboxGift(val giftNum: Int, val gift: GiftItemData)
