/*
 * Data binding adapter for "msg" that passes only non-null messages whose mType is 51 to the view,
 * leaving it unchanged otherwise.
 */
@file:JvmName("MsgRocketViewKt")

package cn.peldarel.baobao.live.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData

@BindingAdapter("msg")
fun bindMsg(textView: MsgRocketView, data: LiveMsgData?) {
    if (data != null) {
        if (data.mType == 51) {
            textView.data = data
        }
    }

}
