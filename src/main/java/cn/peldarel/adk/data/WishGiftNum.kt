/*
 * Mutable option record holding a label, count, selection flag and maximum count.
 */
package cn.peldarel.adk.data

data class WishGiftNum(
    var text: String? = null,
    var num: Int = 0,
    var isSelect: Int = 0,
    var maxNum: Int = 0
)
