/*
 * Lets layouts set a MsgWithPrefixView's message through the msg binding attribute, which assigns
 * data and so redraws it.
 */
@file:JvmName("MsgWithPrefixViewKt")

package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindMessage(textView: MsgWithPrefixView, data: LiveMsgData?) {
    textView.data = data
}
