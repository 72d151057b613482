/*
 * Carries a mutable list of wish items with a help tip string.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class WishList(
    val wishList:MutableList<WishItem>,
    val wishHelpTip:String,
): CommonData()
