/*
 * Collapses a text child (looked up by R.id.reply_content) to four lines and lays a tappable label
 * over its bottom-right corner that expands it. Setting mOriString shows the full text at once,
 * then registers layoutChangeListener and posts a requestLayout. On that layout pass the listener
 * measures the text with a StaticLayout that copies the TextView's settings, truncates it or
 * leaves it whole, and then removes itself. Tapping the label sets expanded and registers the
 * listener again, so the next pass restores the full text.
 */
package cn.peldarel.circle.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.peldarel.circle.circle.R

@SuppressLint("CheckResult")
class ExpandableTextViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Cached after the first lookup; when no view with this id exists, the listener falls through
     * to its expanded branch, where the text calls do nothing.
     */
    private var textView: TextView? = null
    private var moreTextView: TextView? = null
    /**
     * false means the next listener run collapses the text; only the label's click sets it true,
     * and each new mOriString resets it.
     */
    private var expanded = false
    private val maxLines = 4

    /**
     * Truncation waits for the listener because the TextView has no measured width until a layout
     * pass has run.
     */
    var mOriString: String = ""
        set(value) {
            field = value
            expanded = false
            attachRelayoutListener()
            getTextView()?.text = mOriString
        }

    // Runs once after the next layout: collapses long text to maxLines with an ellipsis,
    // leaving 200px for the "more" label, or shows the full text when expanded.
    private val layoutChangeListener =
        OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (!expanded && getTextView() != null) {
                val paint: TextPaint = textView!!.paint
                // Room for the ellipsized last line: for example, a 1000px TextView leaves 800px,
                // with the rest kept clear for the label.
                val width = textView!!.measuredWidth - 200
                val textView = textView!!
                // The line count uses the full measured width and is capped by the TextView's
                // current maxLines.
                val staticLayout = buildStaticLayout(textView, textView.measuredWidth, mOriString)
                val lineCount = staticLayout.lineCount
                if (lineCount <= maxLines) {
                    textView.text = mOriString
                    // Lifts any cap left over from an earlier collapse.
                    textView.maxLines = 100
                    val moreTextView = getMoreTextView()
                    moreTextView?.visibility = View.GONE
                } else {
                    val moreTextView = getMoreTextView()
                    moreTextView?.visibility = View.VISIBLE
                    // Offset where the fourth line begins: if the first three lines hold 60
                    // characters, those 60 are kept as they are and the remainder is squeezed into
                    // one ellipsized line.
                    val lineStart = staticLayout.getLineStart(maxLines - 1)
                    val sub = mOriString.substring(lineStart)
                    val endText: CharSequence =
                        TextUtils.ellipsize(sub, paint, width.toFloat(), TextUtils.TruncateAt.END)
                    val more: CharSequence = mOriString.substring(0, lineStart)
                        .plus(endText)
                    // Posts one more layout pass; the removal at the end of this callback still
                    // unregisters the listener.
                    attachRelayoutListener()
                    textView.maxLines = maxLines
                    textView.text = more
                }
            } else {
                if (mOriString.isNotEmpty()) {
                    textView?.text = mOriString
                    textView?.maxLines = 100
                }
                val moreTextView = getMoreTextView()
                moreTextView?.visibility = View.GONE
            }
            // One-shot: the listener runs again only after mOriString is set or the label is
            // tapped.
            detachLayoutListener()
        }

    private fun attachRelayoutListener() {
        addOnLayoutChangeListener(layoutChangeListener)
        post { requestLayout() }
    }

    private fun detachLayoutListener() {
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Mirrors the source view's alignment, spacing, breaking, hyphenation and maxLines (-1 means
     * unlimited) so the line breaks match what it draws at width; justification needs API 26 and
     * ellipsizing applies only to non-editable text.
     */
    private fun buildStaticLayout(source: TextView, width: Int, ori: String): StaticLayout {
        val style: Int = Build.VERSION.SDK_INT
        val breakStrategy: StaticLayout.Builder = StaticLayout.Builder.obtain(ori, 0, ori.length, source.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(source.lineSpacingExtra, source.lineSpacingMultiplier)
            .setIncludePad(source.includeFontPadding)
            .setBreakStrategy(source.breakStrategy)
            .setHyphenationFrequency(source.hyphenationFrequency)
            .setMaxLines(if (source.maxLines == -1) Int.MAX_VALUE else source.maxLines)

        if (style >= Build.VERSION_CODES.O) {
            breakStrategy.setJustificationMode(source.justificationMode)
        }
        if (source.ellipsize != null && source.keyListener == null) {
            breakStrategy.setEllipsize(source.ellipsize)
                .setEllipsizedWidth(width)
        }
        return breakStrategy.build()
    }

    /**
     * Created once, with bottom-right gravity so it sits over the text inside this FrameLayout.
     */
    private fun getMoreTextView(): TextView? {
        if (moreTextView == null) {
            moreTextView = TextView(context)
            moreTextView?.apply {
                text = "查看全文"
                textSize = 15f
                setTextColor(resources.getColor(R.color.text_gray))
                // Marks expanded, requests layout and re-registers the listener, so the next pass
                // shows the full text and hides this label.
                setOnClickListener {
                    expanded = true
                    this@ExpandableTextViewContainer.requestLayout()
                    this@ExpandableTextViewContainer.addOnLayoutChangeListener(layoutChangeListener)
                }

                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                addView(moreTextView, layoutParams)
            }
        }
        return moreTextView
    }

    private fun getTextView(): TextView? {
        if (textView == null) {
            textView = findViewById(R.id.reply_content)
        }
        return textView
    }

}
