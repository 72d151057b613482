/*
 * Pairs the wish configuration with the current wish list to decide whether another wish may
 * start.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class WishInfo(
    val wishConfig: WishConfig,
    var wishList: MutableList<WishItem>
) : CommonData() {

    /**
     * 状态为 1 或 2 的心愿数小于上限时可发起心愿
     */
    fun canAddWish() =wishList.filter {
        // For example, two such wishes with maxWishNum 2 gives false.
        it.status == 1 || it.status == 2
    }.size < wishConfig.maxWishNum

}
