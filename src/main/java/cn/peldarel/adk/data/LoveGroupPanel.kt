/*
 * Immutable holder for a panel's host details, fan count and fan list, an optional LoveGroupUser
 * status (null when absent) and text fields.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class LoveGroupPanel(
    val hostNick: String,
    val loveGroupName: String,
    val hostPortrait: String,
    val fansNum: Int,
    val fansList: List<UserBase>,
    val myStatus: LoveGroupUser?,
    val helpUrl: String,
    val slogan: String,
    val openGiftId: Int,
) : CommonData()
