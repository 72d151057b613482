/*
 * A TextView that runs any non-empty text through EmojiHandler.applyEmojiSpans before showing it,
 * sizing the emoji from the line height. Measuring is held off until the first setText, which init
 * triggers by setting the current text again.
 */
package cn.peldarel.adk.emoji.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.peldarel.adk.emoji.EmojiHandler;

public class EmojiTextView extends AppCompatTextView {

    /**
     * Pixel size handed to EmojiHandler; for example, a line height of 40 and extra spacing of 4
     * give 40 + 5 - 4 = 41.
     */
    private int emojiconSize;
    
    /**
     * The initializer runs after the superclass constructor returns, so this stays false until
     * init calls setText.
     */
    private boolean measureReady = false;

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

    private void init(AttributeSet attrs) {
        getLineHeight();
        emojiconSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());
        // Setting the text again applies spans with the size computed above and allows measuring.
        setText(getText());
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(measureReady) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        measureReady = true;
        if (text == null) {
            text = "";
        }
        // Empty text skips the span work.
        if ("".equals(text)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        EmojiHandler.applyEmojiSpans(getContext(), builder, emojiconSize, (int)getLineSpacingExtra());
        super.setText(builder, type);
    }

    /**
     * Set the size of emojicon in pixels.
     * 
     * @param pixels
     */
    public void setEmojiconSize(int pixels) {
        // Only later setText calls use the new size; the current text keeps its spans.
        emojiconSize = pixels;
    }
}
