/*
 * Serializable record of gift counts, ids and display text, where giftNum is the only mutable
 * field.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class DcGiftWallItem(
    var giftNum: Int,
    val upGiftNum: Int,
    val coverGiftId: Int,
    val dcId: Int,
    val title: String?,
    val desc: String?,
    val strTime: String?) : Serializable
