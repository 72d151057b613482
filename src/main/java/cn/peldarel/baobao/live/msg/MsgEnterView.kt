package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData

/**
 * Binds the "msg" attribute; setting data on the view makes it redraw.
 */
@BindingAdapter("msg")
fun bindMsg(textView: MsgEnterView, data: LiveMsgData?) {
    textView.data = data
}
