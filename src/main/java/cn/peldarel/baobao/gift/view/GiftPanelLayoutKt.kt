/*
 * Binding adapters that store the default gift and the tab type on GiftPanelLayout; they only
 * assign fields and trigger nothing else.
 */
@file:JvmName("GiftPanelLayoutKt")

package cn.peldarel.baobao.gift.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.GiftItemData

@BindingAdapter("gift")
fun bindDefaultGift(view: GiftPanelLayout, obj: GiftItemData?) {
    view.mDefaultGift = obj
}

@BindingAdapter("tabType")
fun bindTabType(view: GiftPanelLayout, tabType: Int) {
    view.mDefaultTabType = tabType
}
