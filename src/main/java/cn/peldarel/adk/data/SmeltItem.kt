/*
 * One smelt entry linked to a gift by giftId, with a selection flag.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

/**
 * 熔炼礼物
 */
@Keep
data class SmeltItem(var smeltId:Int, var giftId:Int, var coinNum:Int, var maxNum:Int, var isSelected:Boolean):Serializable{
    /**
     * Looks the gift up on every call; throws NullPointerException if GiftManager finds none.
     */
    fun getGift():GiftItemData{
      return  GiftManager.getInstance().getGiftById(giftId)!!
    }

}
