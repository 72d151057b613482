/*
 * TextView that sends every text assignment through EmojiHandler so emoji get spans sized from the
 * line height. init works out the span size and then sets the current text again, so text supplied
 * at construction also gets spans at that size. Measuring is skipped until setText has run.
 */
package cn.peldarel.facelayout.emoji.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.facelayout.emoji.EmojiHandler;

public class EmojiTextView extends TextView {

    private int emojiconSize;
    /**
     * Field initializers run only after the TextView constructor returns, so this is false again
     * when init runs; init's setText call sets it back to true.
     */
    private boolean textSet = false;

    public EmojiTextView(Context context) {
        super(context);
        init(null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void init(AttributeSet attrs) {
        getLineHeight();
        // Span size is the line height plus 5, minus the extra spacing: a 40px line height with no
        // extra spacing gives 45.
        emojiconSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());

        // Re-setting the existing text applies spans with the size just computed.
        setText(getText());
    }

    /**
     * Only text set after this call uses the new size; spans already built keep the old one.
     */
    public void setEmojiconSize(int emojiconSize) {
        this.emojiconSize = emojiconSize;
    }

    /**
     * Measures only once text has been set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textSet) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Set the text to display. Text may include emoticons for display.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        textSet = true;
        if (text == null) {
            // Null is treated as empty, so a null argument still marks the text as set.
            text = "";
        }
        if ("".equals(text)) {
            super.setText(text, type);
            return;
        }
        // A mutable copy lets EmojiHandler attach spans before the text is handed to TextView.
        final SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        EmojiHandler.applyEmojiSpans(getContext(), spannable, emojiconSize, (int) getLineSpacingExtra());
        super.setText(spannable, type);
    }
}
