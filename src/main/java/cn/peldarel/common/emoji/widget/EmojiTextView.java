/*
 * TextView that runs every non-empty text through EmojiHandler.addEmojiSpans before showing it,
 * using an emoji size derived from the line height. All three constructors compute that size and
 * then re-set the current text, so text given during construction is processed too.
 */
package cn.peldarel.common.emoji.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.common.emoji.EmojiHandler;

public class EmojiTextView extends TextView {
    private int emojiconSize;
    /**
     * The initializer runs after the TextView constructor returns, so it clears any value set
     * there; initEmojiconSize sets it again through setText.
     */
    private boolean textSet=false;

    public EmojiTextView(Context context) {
        super(context);
        initEmojiconSize(null);
    }

    /**
     * getLineSpacingExtra, used here and in setText, needs API level 16. Example: line height 40
     * and spacing extra 4 give a size of 41 pixels.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initEmojiconSize(AttributeSet attrs){
        int lineHeight = getLineHeight()+5;

        emojiconSize = (int) (lineHeight-getLineSpacingExtra());

        setText(getText());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement runs only once setText has been called, which each constructor does.
        if(textSet){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        textSet = true;
        if (text == null) {
            text = "";
        }

        if("".equals(text)){
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        EmojiHandler.addEmojiSpans(getContext(), builder, emojiconSize, (int) getLineSpacingExtra());
        super.setText(builder, type);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmojiconSize(attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEmojiconSize(attrs);
    }

    /**
     * Set the size of emojicon in pixels.
     */
    public void setEmojiconSize(int pixels) {
        // Only text set afterwards uses the new size; spans already in the text keep theirs.
        emojiconSize = pixels;
    }


}
