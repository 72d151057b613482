/*
 * Renders a live chat message as one styled spannable in an emoji-capable text view. Setting data
 * triggers renderContent. It colours the whole content, adds a nickname span for message type 57,
 * and appends an inline image of the position_suffix layout when tipContent is present. It also
 * wires clicks to post an EventBus message whose flag depends on showType. Null data returns early
 * and leaves the previous text and click handling in place.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PositionSuffixBinding
import cn.peldarel.baobao.live.lovegroup.LoveGroupDialog
import cn.peldarel.baobao.live.view.NickNameSpan
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class MsgPureTextView(context: Context, attrs: AttributeSet?) : EmojiTextView(context, attrs) {
    var data: LiveMsgData? = null
        set(value) {
            field = value
            renderContent(value)
        }

    private fun renderContent(data: LiveMsgData?) {
        data ?: return

        val builder = SpannableStringBuilder(data.content)
        val color = MsgBindUtil.toArgbColor(data.color)
        // The colour span covers the whole content; content must be non-null or the !! throws.
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            data.content!!.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (data.mType == 57) {
            builder.setSpan(
                NickNameSpan(data.user, color),
                0,
                data.content!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // this.data is the same object as the argument here, because the setter stores the field
        // before rendering.
        if (!this.data?.tipContent.isNullOrBlank()) {
            val dataBind = DataBindingUtil.inflate<PositionSuffixBinding>(
                LayoutInflater.from(context),
                R.layout.position_suffix,
                null,
                false,
            )
            dataBind.suffix = this.data!!.tipContent
            dataBind.executePendingBindings()
            // The first character of the live_space string is covered by the image span, which
            // puts the suffix picture inline after the text.
            val spanNavi = SpannableString(context.getString(R.string.live_space))
            val span = CenterVerticalImageSpan(
                context,
                ViewHelper.viewToBitmap(dataBind!!.root)
            )
            spanNavi.setSpan(
                span,
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            builder.append(spanNavi)
        }
        RxView.clicks(this)
            .subscribe {
                // showType 1 opens the default dialog type and 2 the task type; any other value
                // posts nothing.
                when (data.showType) {
                    1 -> {
                        this.sendEventMessage(LoveGroupDialog.DEFAULT_SHOW_TYPE)
                    }
                    2 -> {
                        this.sendEventMessage(LoveGroupDialog.SHOW_TYPE_TASK)
                    }
                }
            }
        setText(builder)
    }

    private fun sendEventMessage(flag: Int) {
        // Id 3005 carries the LoveGroupDialog show type in flag to the default EventBus.
        val event = EventBusMessage(3005)
        event.flag = flag;
        EventBus.getDefault().post(event)
    }
}
