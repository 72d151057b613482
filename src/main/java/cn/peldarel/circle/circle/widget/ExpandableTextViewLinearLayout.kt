/*
 * Collapses the TextView that must be this LinearLayout's first child, and adds a label TextView
 * as the next child. After inflation the TextView gets a watcher that posts expandRunnable
 * whenever its text differs from oriString. The runnable either lifts the line cap, or rewrites
 * the text as three whole lines plus one ellipsized line and shows the label. oriString records
 * what the runnable last read or wrote, which keeps its own setText from firing it again. expanded
 * is read only when the runnable runs, so set mExpand before changing the text.
 */
package cn.peldarel.circle.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Build
import cn.peldarel.circle.circle.R

@SuppressLint("CheckResult")
class ExpandableTextViewLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Cast from child 0; throws if that child is missing or not a TextView.
     */
    private var textView: TextView? = null
    private var moreTextView: TextView? = null
    private val maxLines = 4
    /**
     * Compared in afterTextChanged to skip edits the runnable itself made.
     */
    private var oriString: String = ""
    /**
     * Starts true, so text shows whole until mExpand is set false.
     */
    private var expanded = true

    /**
     * Stores the flag only; nothing is re-laid out until the text changes again.
     */
    var mExpand: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    // Collapses the text to maxLines with an ellipsis unless expanded.
    private val expandRunnable = Runnable {
        if (expanded) {
            textView!!.maxLines = Int.MAX_VALUE
            updateMoreButton(false)
        } else {
            oriString = textView!!.text.toString()
            val paint: TextPaint = textView!!.paint
            // The tail is ellipsized to the full width, because the label is a separate child
            // rather than drawn over the text.
            val width = textView!!.measuredWidth
            val staticLayout =
                buildStaticLayout(textView!!, textView!!.measuredWidth, oriString)
            val lineCount = staticLayout.lineCount
            if (lineCount <= maxLines) {
                textView!!.maxLines = Int.MAX_VALUE
                updateMoreButton(false)
            } else {
                updateMoreButton(true)
                // For example, with 60 characters on the first three lines, characters from 60 on
                // are fitted into one ellipsized line.
                val lineStart = staticLayout.getLineStart(maxLines - 1)
                val sub = oriString.substring(lineStart)
                val endText: CharSequence =
                    TextUtils.ellipsize(sub, paint, width.toFloat(), TextUtils.TruncateAt.END)
                val more: CharSequence = oriString.substring(0, lineStart)
                    .plus(endText)
                // Stored before setText so the watcher sees a match and returns.
                oriString = more.toString()
                textView!!.text = oriString
            }
        }
    }

    /**
     * The TextView is resolved first so the label's top margin can read its lineSpacingExtra.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        getTextView()
        getMoreTextView()
    }

    /**
     * Same builder as the container's: it copies the TextView's layout settings, so the line count
     * matches the view.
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
     * Top margin equals the text's extra line spacing, or 0 if the TextView is not resolved yet.
     */
    private fun getMoreTextView(): TextView? {
        if (moreTextView == null) {
            moreTextView = TextView(context)
            moreTextView?.text = "全文"
            moreTextView?.textSize = 15f
            moreTextView?.setTextColor(resources.getColor(R.color.color_888888))

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.topMargin = textView?.lineSpacingExtra?.toInt() ?:0
            addView(moreTextView, params)
        }
        return moreTextView
    }

    private fun getTextView(): TextView? {
        if (textView == null) {
            textView = getChildAt(0) as TextView
            textView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    Log.e("Expandable", "afterTextChanged")
                    if (editable.toString() == oriString) return
                    // Deferred so the runnable runs after this text change returns, not inside the
                    // watcher callback.
                    post(expandRunnable)
                }
            })
        }
        return textView
    }

    /**
     * Posted on the label, so the visibility changes after the current callback finishes.
     */
    private fun updateMoreButton(newState: Boolean) {
        getMoreTextView()?.post {
            if (newState) {
                getMoreTextView()?.visibility = View.VISIBLE
            } else {
                getMoreTextView()?.visibility = View.GONE
            }
        }
    }
}
