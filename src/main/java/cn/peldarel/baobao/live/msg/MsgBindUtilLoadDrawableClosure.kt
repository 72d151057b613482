/*
 * Clickable span drawn in the message's link colour with no underline. A tap opens msg.linkUrl
 * through SchemaUtil.openUrl as is, with showType == 1 as the last argument.
 */
package cn.peldarel.baobao.live.msg

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.R
import cn.peldarel.common.util.SchemaUtil

class MsgBindUtilLoadDrawableClosure(private val msg: LiveMsgData) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        SchemaUtil.openUrl(context, msg.linkUrl, msg.showType == 1)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = MsgBindUtil.toArgbColor(msg.linkColor)
    }
}
