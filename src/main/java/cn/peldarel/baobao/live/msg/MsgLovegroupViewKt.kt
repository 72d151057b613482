/*
 * Data-binding adapter that passes the "msg" attribute of a MsgLovegroupView to its setData.
 */
@file:JvmName("MsgLovegroupViewKt")

package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindMsg(textView: MsgLovegroupView, data: LiveMsgData?) {
    textView.setData(data)
}
