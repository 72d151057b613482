/*
 * Binding adapter that feeds a gift's level list into GiftLevelView, which takes maxNum from that
 * list.
 */
@file:JvmName("GiftLevelViewKt")

package cn.peldarel.baobao.gift.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.GiftItemData

@BindingAdapter("giftLevel")
fun bindGiftLevel(view: GiftLevelView, giftItemData: GiftItemData?) {
    view.mList = giftItemData?.levelList
}
