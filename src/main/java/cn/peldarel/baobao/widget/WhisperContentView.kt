/*
 * An emoji text view that, before each draw, sizes its text from its current width and then picks
 * a gravity: centered for a single line, fill-horizontal otherwise.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import cn.peldarel.adk.R
import cn.peldarel.adk.emoji.widget.EmojiTextView

class WhisperContentView(context: Context, attributes: AttributeSet) :
    EmojiTextView(context, attributes) {
    companion object {
        /**
         * A single static shared by every instance; it holds the size computed by whichever view
         * ran its pre-draw pass last.
         */
        @JvmField
        var textSize: Int = 0

        /**
         * The result is returned by the pre-draw listener. False cancels this frame when text
         * exists but has no laid-out lines yet, so a later pass tries again.
         */
        private fun updateTextSize(textView: WhisperContentView, context: Context): Boolean {
            // Size the text so that ten characters fill the width left after the side gaps
            textSize = (textView.width - context.resources.getDimensionPixelSize(R.dimen.default_gap_55)) / 10
            // Example: a width of 1080 px with a 80 px gap gives 100 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            val lineCount = textView.lineCount
            // Empty or null text with lineCount 0 still enters here, is not one line, so it gets
            // FILL_HORIZONTAL and draws.
            if (lineCount != 0 || textView.text == null || textView.text.length <= 0) {
                if (lineCount == 1) {
                    textView.gravity = Gravity.CENTER
                    return true
                }
                textView.gravity = Gravity.FILL_HORIZONTAL
                return true
            }
            return false
        }
    }

    init {
        val v = this
        // Registered once and never removed, so the size is recomputed before every frame.
        viewTreeObserver.addOnPreDrawListener {
            updateTextSize(
                v,
                context
            )
        }
    }
}
