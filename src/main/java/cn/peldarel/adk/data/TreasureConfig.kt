/*
 * Holds treasure settings and computes how many more stars each gift or prop needs at the current
 * starNum. getGiftList and getPropList write needStarNum onto the items in place and return them,
 * so call them again after starNum changes.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class TreasureConfig(
    var ruleUrl: String? = null,
    var closeTips: String? = null,
    var starNum: Int,
    var totalStarNum: Int,
    var treasureGift: List<TreasureGift>,
    val treasurePropList: List<TreasureProp>? = null,
    var bolDoubleBuy: Int
) : CommonData() {
    fun getGiftList(): List<TreasureGift> {
        if (treasureGift.isNotEmpty()) {
            treasureGift.forEach {
                // Example: with starNum 5, a gift with starNum 8 gets needStarNum 3, and one with
                // starNum 3 gets 0.
                it.needStarNum = if (starNum >= it.starNum) {
                    0
                } else {
                    it.starNum - starNum
                }
            }
        }
        return treasureGift
    }

    fun getPropList(): List<TreasureProp> {
        // A null or empty list gives a fresh empty list, so callers never get null.
        if (treasurePropList.isNullOrEmpty()) {
            return mutableListOf()
        }
        treasurePropList.forEach {
            it.needStarNum = if (starNum >= it.starNum) {
                0
            } else {
                it.starNum - starNum
            }
        }
        return treasurePropList
    }

    /** The star levels of the treasure, shown in the gift treasure panel. */
    var treasureLevel: List<TreasureLevel>? = null
}
