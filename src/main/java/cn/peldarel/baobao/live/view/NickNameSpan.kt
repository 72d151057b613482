/*
 * Clickable nickname span. A tap routes the user to the listener if one was given; otherwise it
 * posts an event-bus message with code 3004 carrying the user and false. Drawing applies the given
 * color, yellow by default, except for users at the EMPEROR noble level, and always removes the
 * underline.
 */
package cn.peldarel.baobao.live.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.User
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel
import org.greenrobot.eventbus.EventBus

class NickNameSpan @JvmOverloads constructor(
    private val user: User?,
    private val color: Int = TbadkApplication.requireContext().resources.getColor(R.color.live_yellow),
    private val listener: LivingPageListener? = null
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // A null user makes taps do nothing.
        user?.let {
            if (listener == null) {
                val event = EventBusMessage(3004)
                event.data1 = user
                event.data2 = false
                EventBus.getDefault().post(event)
            } else {
                listener.onUserClick(it, false)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // A null user or missing noble info compares unequal to EMPEROR, so the color still
        // applies.
        val enableColor = user?.userNoble?.nobleLevel != NobleLevel.EMPEROR
        if (enableColor) {
            ds.color = color
        }
        ds.isUnderlineText = false
    }

}
