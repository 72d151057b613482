/*
 * Clickable span that draws its text in the message's link colour with no underline. A tap opens
 * the force-unwrapped linkUrl, with showType == 1 as the last flag.
 */
package cn.peldarel.baobao.live.msg

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.common.util.SchemaUtil

class MsgBindUtilDrawMsgClosure8(private val msg: LiveMsgData): ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = MsgBindUtil.toArgbColor(msg.linkColor)
    }

    override fun onClick(widget: View) {
        val context = widget.context
        SchemaUtil.openUrl(context, msg.linkUrl!!, msg.showType == 1)
    }
}
