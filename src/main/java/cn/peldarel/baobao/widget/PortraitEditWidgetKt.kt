/*
 * Data-binding adapter that lets layouts set a possibly null User on the widget's mData.
 */
@file:JvmName("PortraitEditWidgetKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.User

@BindingAdapter("data")
fun PortraitEditWidget.bindData(user:User?){
    mData = user
}
