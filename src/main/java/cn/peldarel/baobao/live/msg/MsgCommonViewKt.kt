/*
 * Data-binding adapter for the msg attribute on MsgCommonView. It resets the background and
 * padding, picks a bubble background for message types 1 and 11, then hands the data to the view.
 */
package cn.peldarel.baobao.live.msg

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel

@BindingAdapter("msg")
fun bindMsgView(textView: MsgCommonView, data: LiveMsgData?) {
    // Clearing first keeps a bubble from an earlier bind when this message gets none.
    textView.setBackgroundResource(0)
    textView.setPadding(0,0,0, 0)
    if (data?.mType == 1 || data?.mType == 11) {
        // The order sets priority: emperor beats king, and either beats year guard. With null data
        // the type check is false, so no bubble is set.
        if (data.user?.userNoble?.nobleLevel == NobleLevel.EMPEROR) {
            textView.setBackgroundResource(R.drawable.qipao_diwang)
        } else if (data.user?.userNoble?.nobleLevel == NobleLevel.KING) {
            textView.setBackgroundResource(R.drawable.qipao_guowang)
        } else if (data.user?.userGuard?.bolYearGuard == 1) {
            textView.setBackgroundResource(R.drawable.msg_year_guard_bg)
        }
    }
    textView.data = data

}
