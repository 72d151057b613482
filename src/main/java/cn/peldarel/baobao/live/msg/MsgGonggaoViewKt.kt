/*
 * Binds the msg attribute to MsgGonggaoView, which redraws it.
 */
@file:JvmName("MsgGonggaoViewKt")

package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindGonggaoMsg(textView: MsgGonggaoView, data: LiveMsgData?) {
    textView.data = data
}
