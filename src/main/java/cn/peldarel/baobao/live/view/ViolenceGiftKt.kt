/*
 * Binding adapter that lets layouts set a ViolenceGift's data attribute, routed through its
 * setter.
 */
@file:JvmName("ViolenceGiftKt")

package cn.peldarel.baobao.live.view

import androidx.databinding.BindingAdapter

import cn.peldarel.baobao.live.data.UserHostRank

@BindingAdapter("data")
fun bindData(imageView: ViolenceGift, data: UserHostRank?) {
    imageView.data = data
}
