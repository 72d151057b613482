/*
 * Shows a live-room user's grade badge followed by their nickname in a yellow clickable span.
 * Setting msg clears the text and loads the badge span in a coroutine on the main scope. When the
 * span arrives, the coroutine gives up if a newer message has been set in the meantime. Otherwise
 * it rebuilds the text from the badge and the nickname.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import cn.peldarel.adk.R
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.personal.profile.UserHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LiveGradeView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, att: AttributeSet) : super(context, att)

    /**
     * Holds the message set most recently; each coroutine compares against it to find out whether
     * a later message replaced its own.
     */
    private var _msg: LiveMsgData? = null

    var msg: LiveMsgData?
        get() = _msg
        set(value) {
            _msg = value
            // A message without a user leaves the previous text on screen, while any pending load
            // for an older message still gives up.
            if (value != null && value.user != null) {
                // The old message's text is cleared while the new one's grade span loads.
                text = ""
                val space = context.getString(R.string.live_space)
                MainScope().launch {
                    val span = UserHelper.getRoomGradeSpan(
                        value.isOwner,
                        value.user!!,
                        this@LiveGradeView,
                        null
                    ) as DynamicDrawableSpan
                    if (_msg !== value) return@launch
                    // Both parts below are appended, so a message set twice would otherwise
                    // repeat them.
                    text = ""

                    // live_space needs at least one character, because the badge span covers
                    // offsets 0 to 1 and so stands in for that first character.
                    val ss = SpannableString(space)
                    ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(ss)
                    // The nickname is prefixed with a second copy of the space string, and the
                    // yellow span covers that space as well.
                    val nickSpan = SpannableStringBuilder(space).apply {
                        append(value.user!!.userBase.nickName)
                    }
                    nickSpan.setSpan(
                        object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = context.resources.getColor(R.color.live_yellow)
                            }

                            // A tap only sets the view's highlight colour to the same yellow, so
                            // the pressed state matches the nickname colour.
                            override fun onClick(widget: View) {
                                (widget as AppCompatTextView).setHighlightColor(
                                    context.resources.getColor(R.color.live_yellow)
                                )
                            }
                        },
                        0,
                        nickSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(nickSpan)
                }
            }
        }
}
