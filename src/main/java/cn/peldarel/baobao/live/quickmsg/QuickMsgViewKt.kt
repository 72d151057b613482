/*
 * Binding adapter that lets layouts set a QuickMsgView's mData through the data attribute.
 */
@file:JvmName("QuickMsgViewKt")

package cn.peldarel.baobao.live.quickmsg

import androidx.databinding.BindingAdapter

import cn.peldarel.baobao.live.data.LiveGetMsgData

@BindingAdapter("data")
fun bindData(view: QuickMsgView, data: LiveGetMsgData?){
    view.mData = data
}
