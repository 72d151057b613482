/*
 * Wraps a gift with selected and added flags; selected defaults to false, added has no default.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.GiftItemData

import java.io.Serializable

@Keep
data class TalentGift (
     var gift: GiftItemData,
     var bolSelected: Boolean = false,
     var bolAdded: Boolean
) : Serializable
