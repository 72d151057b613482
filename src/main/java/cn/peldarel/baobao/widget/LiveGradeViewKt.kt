/*
 * Binds a layout's msg attribute to LiveGradeView and leaves the view unchanged when the message
 * is null.
 */
@file:JvmName("LiveGradeViewKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindMsg(imageView: LiveGradeView, msg: LiveMsgData?) {
    msg?.let {
        imageView.msg = it
    }
}
