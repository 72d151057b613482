/*
 * Clickable span that removes the underline but keeps the default link colour. A tap hands its
 * message to MsgBindUtil.onFollow.
 */
package cn.peldarel.baobao.live.msg

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.peldarel.adk.data.LiveMsgData

class MsgBindUtilDrawMsgClosure9(private val msg: LiveMsgData) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        MsgBindUtil.onFollow(msg)
    }
}
