/*
 * EditText that applies emoji spans again to its whole buffer after every text change, using a
 * span size taken from the line height. It also asks parent views not to intercept its touches, so
 * drags stay inside the field.
 */
package cn.peldarel.facelayout.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.peldarel.facelayout.emoji.EmojiHandler;

public class EmojiconEditText extends EditText {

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
        // Same sizing as EmojiTextView: a line height of 40 with no extra spacing gives 45.
        emojiconSize = (int) (getLineHeight() + 5 - getLineSpacingExtra());
        // Setting the current text again fires onTextChanged, so text present at construction gets
        // spans at the computed size.
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Spans are applied to the full getText() buffer, not only the changed range, and use the
        // application context.
        EmojiHandler.applyEmojiSpans(getContext().getApplicationContext(), getText(), emojiconSize, (int) getLineSpacingExtra());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops ancestors such as a scrolling container from taking over this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    /**
     * The new size is used from the next text change on.
     */
    public void setEmojiconSize(int emojiconSize) {
        this.emojiconSize = emojiconSize;
    }
}
