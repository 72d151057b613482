/*
 * Describes one prop with its ids, type codes, price, image and animation links and a mutable
 * category, plus derived display text and an ARGB colour built from the stored background colour.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class PropInfo constructor(
    val propId: Int,
    val type: Int,
    val subType: Int,
    val name: String,
    val price: Int,
    val cardUrl: String,
    val cardGrayUrl: String,
    val svgaUrl: String,
    val propDesc: String,
    val bgColor: String,
    val portraitUrl: String,
    var category: Int,
    val showExpireTime: String,
    val picUrl: String,
    val bolBgSvga: Int,
    val infoBgUrl:String,
    val eventFrom: String
) {

    val nameDay get() = "$name $showExpireTime"

    val categoryIcon
        get() = 0

    fun getFixBgColor(): Int {
        // bgColor must hold a decimal number or toLong throws; e.g. "16777215" (0xFFFFFF) xor
        // 0xFF000000 gives 0xFFFFFFFF, which toInt turns into -1.
        return (bgColor.toLong() xor 0xff000000L).toInt()//与0xff000000异或,补上透明度
    }

    companion object {
        const val CATEGORY_BAOGUANGKA = 1
        const val CATEGORY_ZUOJIA = 2
        const val CATEGORY_LIAOTIANBEIJING = 3
        const val CATEGORY_QINMIGUANXI = 4
        const val CATEGORY_TOUSHI = 5
    }
}
