/*
 * Editable text field that re-applies emoji spans across its whole text after each change, using a
 * size derived from its line height.
 */
package cn.peldarel.adk.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.peldarel.adk.emoji.EmojiHandler;

public class EmojiconEditText extends AppCompatEditText {

    private int emojiconSize = 0;

    public EmojiconEditText(Context context) {
        super(context);
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getLineHeight();
        // For example, a line height of 40 and extra spacing of 4 give 40 + 5 - 4 = 41 pixels.
        emojiconSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());
        // Setting the text again fires onTextChanged, so the existing text gets spans of the size
        // just computed.
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        // Works on the full Editable each time, not only on the changed range.
        EmojiHandler.applyEmojiSpans(getContext().getApplicationContext(), getText(), emojiconSize,
                (int) getLineSpacingExtra());
    };

    /**
     * Set the size of emojicon in pixels.
     * 
     * @param pixels
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }
}
