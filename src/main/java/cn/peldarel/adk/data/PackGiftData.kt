/*
 * Pack gift payload with an optional HitGift list and a total coin count kept as a string.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

data class PackGiftData(
    var giftList : LinkedList<HitGift>?,
    var totalCoinNum : String?
): CommonData()
