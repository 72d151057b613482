/*
 * Data-binding adapter that passes the "msg" attribute of a MsgTopOneView to its data property.
 */
@file:JvmName("MsgTopOneViewKt")

package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindMsg(textView: MsgTopOneView, data: LiveMsgData?) {
    textView.data = data
}
