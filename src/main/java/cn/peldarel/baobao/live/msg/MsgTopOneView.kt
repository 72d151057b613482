/*
 * Shows a top-one message as the user's nickname followed directly by the content. Setting data
 * rebuilds the text. It layers a colour from data.color over the whole string, a NickNameSpan with
 * live_yellow over the nickname, and live_red over the content. For nickname "Ann" and content "
 * won", the nickname spans cover 0 to 3 and the red span covers 3 to 7.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.view.NickNameSpan

class MsgTopOneView(context: Context, attrs: AttributeSet?) : EmojiTextView(context, attrs) {
    var data: LiveMsgData? = null
        set(value) {
            field = value
            renderTopText(value)
        }

    private fun renderTopText(data: LiveMsgData?) {
        data ?: return

        // user must be non-null; a null nickname becomes empty, so the nickname span has zero
        // length.
        val nick = data.user!!.userBase.nickName ?: ""
        val text = nick + data.content!!
        val span = SpannableString(text)
        span.setSpan(
            ForegroundColorSpan(MsgBindUtil.toArgbColor(data.color)),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            NickNameSpan(data.user, context.resources.getColor(R.color.live_yellow)),
            0,
            nick.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(R.color.live_red)
            ),
            nick.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(span)
    }
}
