/*
 * A clickable text span drawn in a fixed color without underline that forwards clicks to the given
 * View.OnClickListener.
 */
package cn.peldarel.baobao.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(private val color: Int, private val clickListener: View.OnClickListener) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }
}
