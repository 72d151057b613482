/*
 * Renders a broadcast notice line: a speaker icon, the content in the message color and the
 * sender's nickname in live_yellow via NickNameSpan. Assigning data re-renders it, and a null
 * value leaves the previous text unchanged.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.ImageView
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.view.NickNameSpan

class MsgGonggaoView(context: Context, set: AttributeSet?) : EmojiTextView(context, set) {

    var data: LiveMsgData? = null
        set(value) {
            field = value
            renderSpannedText(value)
        }

    private fun renderSpannedText(data: LiveMsgData?) {
        if(data == null) return

        val iv = ImageView(context)
        iv.setImageResource(R.drawable.icon_zhibo_guangbo_laba)
        val image = ViewHelper.viewToDrawable(iv)
        val centerSpan = CenterVerticalImageSpan(image)
        // User and content must be non-null, or the !! throws; a null nickname becomes empty.
        val nickName = data.user!!.userBase.nickName?:""
        val content = data.content!!

        // The first of the two leading spaces is replaced by the icon span, and the second
        // separates it from the content.
        val body = "  $content"
        val span = SpannableString(body)
        span.setSpan(ForegroundColorSpan(MsgBindUtil.toArgbColor(data.color)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(centerSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置昵称颜色
        val start = body.indexOf(nickName)
        if(start >= 0) {
            span.setSpan(
                NickNameSpan(
                    data.user,
                    context.resources.getColor(R.color.live_yellow)
                ), start, start + nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setText(span)
    }
}
