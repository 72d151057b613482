/*
 * Holds one gift entry of the weekly wish list, with all four counters stored as Int.
 */
package cn.peldarel.baobao.live.data

data class WishWeekGift(
    val giftId: Int,
    val lightUp: Int,
    val giftNum: Int,
    val receGiftNum: Int
)
