/*
 * Wraps a lit-gift count and an optional list of gift wall items. It exposes the first three items
 * one by one or as one capped slice, plus a display text for the count.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserGiftWall(
    var lightGiftNum: Int = 0,
    var lightGiftList: MutableList<GiftWallItem>?
) : Serializable {

    val firstGift: GiftWallItem?
        get() {
            if (lightGiftList.isNullOrEmpty()) {
                return null
            }
            return lightGiftList!![0]
        }

    val secondGift: GiftWallItem?
        get() {
            if (lightGiftList.isNullOrEmpty()) {
                return null
            }
            // Checking the size before reading index 1 makes a one-item list give null instead of
            // throwing.
            if (lightGiftList!!.size >= 2) {
                return lightGiftList!![1]
            }
            return null
        }

    val thirdGift: GiftWallItem?
        get() {
            if (lightGiftList.isNullOrEmpty()) {
                return null
            }
            if (lightGiftList!!.size >= 3) {
                return lightGiftList!![2]
            }
            return null
        }

    /**
     * A null or empty list is returned as is; otherwise this is a view of at most three items,
     * e.g. size 5 gives indices 0 to 2 and size 2 gives both.
     */
    val giftWallAtMostThree: List<GiftWallItem>?
        get() {
            if (lightGiftList.isNullOrEmpty()) {
                return lightGiftList
            }
            val index = 3.coerceAtMost(lightGiftList!!.size)
            return lightGiftList!!.subList(0, index)
        }

    /**
     * A count of zero or below shows a fixed placeholder text instead of the number.
     */
    fun lightNumDesc(): String {
        if (lightGiftNum > 0) {
            return "$lightGiftNum"
        }
        return "暂无"
    }
}
