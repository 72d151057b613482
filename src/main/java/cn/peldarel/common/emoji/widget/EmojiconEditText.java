/*
 * EditText that reapplies emoji spans to its whole content after each text change, with an emoji
 * size derived from the line height as in the text view.
 */
package cn.peldarel.common.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.peldarel.common.emoji.EmojiHandler;

public class EmojiconEditText extends EditText {
    private int emojiconSize=0;

    public EmojiconEditText(Context context) {
        super(context);
        initEmojiconSize();
    }

    private void initEmojiconSize(){
        int lineHeight = getLineHeight()+5;
        emojiconSize = (int) (lineHeight-getLineSpacingExtra());
        // Re-setting the text sends it through onTextChanged again, now with the computed size.
        setText(getText());
    }


    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmojiconSize();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEmojiconSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Passes the full current text rather than the changed range, along with the application
        // context.
        EmojiHandler.addEmojiSpans(getContext().getApplicationContext(),getText(),
                emojiconSize, (int)getLineSpacingExtra());
    }

    /**
     * set emoji size
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }


}
