/*
 * Talent entry tying content to a gift; giftId and status default to 0, and gift may be null.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.GiftItemData

import java.io.Serializable

@Keep
data class TalentItem (
    var gTId: Int,
    val content: String?,
    var giftId: Int = 0,
    val status: Int = 0,
    var gift: GiftItemData?
) : Serializable
