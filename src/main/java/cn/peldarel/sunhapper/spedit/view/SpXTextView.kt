package cn.peldarel.sunhapper.spedit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView for rich messages: a drawable shown inside its text (an animated emoji or badge)
 * redraws the text when it changes frame.
 */
open class SpXTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun invalidateDrawable(drawable: Drawable) {
        super.invalidateDrawable(drawable)
        // Span drawables are not the view's own, so the default does not redraw for them.
        invalidate()
    }
}
