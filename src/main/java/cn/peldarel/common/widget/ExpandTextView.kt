package cn.peldarel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows at most a few lines while collapsed; a tap on it expands or collapses it, and
 * the listener hears each change.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnTextCollapsedStateChangedListener {
        fun onCollapsedStateChanged(collapsed: Boolean)
    }

    private var collapsed = true
    private var listener: OnTextCollapsedStateChangedListener? = null

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            setCollapsed(!collapsed)
            listener?.onCollapsedStateChanged(collapsed)
        }
    }

    fun setListener(listener: OnTextCollapsedStateChangedListener?) {
        this.listener = listener
    }

    fun setContent(content: CharSequence?) {
        text = content
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
