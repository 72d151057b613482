/*
 * Draws a clickable one-line notice for a live message. Setting data rebuilds the whole text as a
 * span: three coin icons, then the content in yellow, then a space and a "coming" string in red,
 * then three more coin icons. The whole text takes the message's own colour underneath those
 * spans. A tap posts an EventBus message carrying the message's zId, unless that zId is the
 * current room. The bindMsg adapter passes on only type-9 messages from other rooms.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.msg.MsgBindUtil
import org.greenrobot.eventbus.EventBus

class StarFlowView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    /**
     * Setting null leaves the previous text in place, because drawStarFlowMsg returns early.
     */
    var data: LiveMsgData? = null
        set(value) {
            field = value
            drawStarFlowMsg(data)
        }

    private fun drawStarFlowMsg(data: LiveMsgData?) {
        if (data == null) {
            return
        }
        // A link movement method is needed, or the ClickableSpan below never receives taps.
        movementMethod = CustomLinkMovementMethod.getInstance()
        val gap = context.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        // Six separate ImageSpan objects are made because setting the same span object a second
        // time moves it instead of adding a copy.
        val sps = arrayOfNulls<ImageSpan>(6)
        val img = ImageView(context)
        // The right padding adds a gap after each coin icon, since the view is turned into a
        // bitmap with its padding.
        img.setPadding(0, 0, gap, 0)
        img.setImageResource(R.drawable.icon_money_36)
        for (j in sps.indices) {
            sps[j] = ImageSpan(ViewHelper.convertViewToBitmap(img))
        }
        val sb = StringBuffer()
        // These three characters only hold places; icons 0 to 2 are drawn over them.
        sb.append("...")
        sb.append(data.content).append(" ").append(context.resources.getString(R.string.live_starflow_coming))
        // nameLen is where the trailing dots start. For content "Ann" and a 9-character suffix: 3
        // + 3 + 1 + 9 = 16, so icons sit at 0–2 and 16–18, yellow covers 3–6 and red covers 6–16.
        val nameLen = sb.length
        sb.append("...")

        val span = SpannableString(sb.toString())
        span.setSpan(sps[0], 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(sps[1], 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(sps[2], 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(sps[3], nameLen, nameLen + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(sps[4], nameLen + 1, nameLen + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(sps[5], nameLen + 2, nameLen + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = MsgBindUtil.toArgbColor(data.color)
        // The base colour is applied first over the whole text, so the yellow and red spans added
        // later take over their inner ranges.
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // data.content must be non-null here; the !! throws otherwise.
        span.setSpan(ForegroundColorSpan(
            context.resources
                .getColor(R.color.live_yellow)),
            3,
            3 + data.content!!.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(
                context.resources
                    .getColor(R.color.live_red)
            ),
            3 + data.content!!.length,
            nameLen,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The clickable span covers the whole text, so a tap anywhere on the notice counts.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A tap on a notice for the room already shown does nothing.
                if (data.zId == LiveMessageManager.getInstance().roomId) {
                    return
                }

                val msg = EventBusMessage(3001)
                msg.data1 = data.zId
                EventBus.getDefault().post(msg)

            }

            override fun updateDrawState(ds: TextPaint) {
                // This turns off the underline that ClickableSpan draws by default.
                ds.isUnderlineText = false
            }
        }, 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = span
    }
}

/**
 * For null data, a type other than 9, or the current room, the view is left unchanged, and it
 * keeps any text it already shows.
 */
@BindingAdapter("msg")
fun bindMsg(textView: StarFlowView, data: LiveMsgData?) {
    if (data != null && data.mType == 9) {
        if(data.zId == LiveMessageManager.getInstance().roomId ){
            return
        }
        textView.data = data
    }
}
