package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet

import cn.peldarel.adk.R
import cn.peldarel.adk.emoji.widget.EmojiTextView

class WhisperContentView(context: Context, attributes: AttributeSet) :
    EmojiTextView(context, attributes) {
    companion object {
        /**
         * Shared by all instances and set by whichever one ran the listener last.
         */
        @JvmField
        var textSize: Int = 0

        private fun updateTextSize(textView: WhisperContentView, context: Context): Boolean {
            // Size the text so that ten characters fill the width left after the side gaps
            textSize = (textView.width - context.resources.getDimensionPixelSize(R.dimen.default_gap_55)) / 10
            // Unit 0 is pixels. Example: a width of 1080 px with a 80 px gap gives 100 px.
            textView.setTextSize(0, textSize.toFloat())
            val lineCount = textView.lineCount
            // Returning false cancels this frame until layout yields a line count for non-empty
            // text.
            if (lineCount != 0 || textView.text == null || textView.text.length <= 0) {
                if (lineCount == 1) {
                    textView.gravity = 17
                    return true
                }
                textView.gravity = 7
                return true
            }
            return false
        }
    }

    init {
        val v = this
        // Runs before every draw, so the size follows width changes.
        viewTreeObserver.addOnPreDrawListener {
            updateTextSize(
                v,
                context
            )
        }
    }
}
