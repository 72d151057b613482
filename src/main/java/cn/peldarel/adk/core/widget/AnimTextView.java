/*
 * A TextView that rolls from its current text to a new one. Each character that differs slides up
 * out of a clipped band while its replacement rises from below, and characters that match stay
 * still. animateText records the target and sets animState to 1. Each onDraw then advances offset
 * by step pixels and redraws after 30 ms until offset reaches the text size. At that point the
 * target becomes current, and any text queued during the roll is set at once. setText skips the
 * roll and clears the queue.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.adp.lib.util.ScreenUtil;

public class AnimTextView extends TextView {

    /**
     * 0 draws currentText at rest; 1 runs the roll.
     */
    private int animState = 0;

    private String currentText = null;
    private String targetText = null;

    /**
     * Text requested while a roll runs; each new request overwrites it, so only the latest is set
     * when the roll ends.
     */
    private String pendingText = null;

    public AnimTextView(Context context) {
        super(context);
        initStep();
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStep();
    }

    public AnimTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStep();
    }

    private Rect clipRect = new Rect();

    /**
     * Pixels rolled so far in the current roll, from 0 up to the text size.
     */
    private float offset = 0;

    private int step = 1;

    /**
     * A roll takes about five frames: 40 px text gives step 8 and reaches 40 after 5 draws. Tiny
     * sizes are floored at 1 px so the roll still ends. The step is computed only at construction,
     * so a later text size change keeps the old step.
     */
    private void initStep() {
        step = (int) (getPaint().getTextSize() / 5);
        step = step < 1 ? 1 : step;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float startX = getPaddingLeft();

        // ascent is negative, so this centres the glyphs: height 100 and ascent -30 give 65, then
        // the baseline is nudged up by 2 dp.
        float baseline = (getHeight() - getPaint().ascent()) / 2 - ScreenUtil.dpToPx(2.0F);
        float start = startX;

        Drawable[] dl = getCompoundDrawables();

        // With a left drawable, the canvas shifts so that drawable, padding and text are centred
        // together, and the own text starts after the drawable. Example: width 300, text 100,
        // padding 10, drawable 40 give content 150, so the shift is 75 and startX is padding plus
        // 50.
        if (dl != null && dl[0] != null) {
            float textLength = getPaint().measureText(getText().toString());
            float drawableWidth = dl[0].getIntrinsicWidth();
            float contentLength = textLength + getCompoundDrawablePadding() + drawableWidth;
            start = (getWidth() - contentLength) / 2;
            canvas.translate(start, 0);
            startX = getCompoundDrawablePadding() + drawableWidth + startX;
        }
        // super.onDraw runs on the shifted canvas, so the standard text and drawable share the
        // same centring.
        super.onDraw(canvas);

        // The TextView's own paint is set to a fixed grey on every frame before the rolling text
        // is drawn.
        getPaint().setColor(0xFF656565);

        // Clips to a band one text size tall around the vertical centre, so rolling glyphs vanish
        // above it and appear from below. Height 100 and size 40 give 30 to 70.
        clipRect.top = (int) ((getHeight() - getPaint().getTextSize()) / 2);
        clipRect.bottom = (int) ((getHeight() + getPaint().getTextSize()) / 2);
        clipRect.left = 0;
        clipRect.right = getWidth();

        canvas.clipRect(clipRect);

        switch (animState) {
            case 0:
                // Nothing is drawn before any text has been set.
                if (currentText == null)
                    return;
                canvas.drawText(currentText, startX, baseline, getPaint());
                break;

            case 1:

                float textSize = getPaint().getTextSize();
                // Clamped so the last frame lands exactly on the target.
                offset += step;
                if (offset >= textSize)
                    offset = textSize;
                // A null target, from animateText(null), or missing current text ends the roll
                // without drawing.
                if (currentText == null || targetText == null) {
                    animState = 0;
                    return;
                }

                float x = 0;
                // Characters are paired by index, and the shorter string is padded with char 0, so
                // added or removed characters roll too.
                int maxLength = Math.max(currentText.length(), targetText.length());
                for (int i = 0; i < maxLength; ++i) {
                    char ca = 0;
                    if (i < currentText.length())
                        ca = currentText.charAt(i);

                    char cb = 0;
                    if (i < targetText.length())
                        cb = targetText.charAt(i);

                    float aw = getPaint().measureText(String.valueOf(ca));
                    float bw = getPaint().measureText(String.valueOf(cb));

                    // Equal characters are drawn once, at rest.
                    if (ca == cb) {

                        canvas.drawText(String.valueOf(ca), startX + x, baseline, getPaint());
                    } else {
                        // The old glyph moves up by offset while the new one starts one text size
                        // lower. With size 40 and offset 16, the old one sits at baseline-16 and
                        // the new one at baseline+24.
                        canvas.drawText(String.valueOf(ca), startX + x, baseline
                                - offset, getPaint());
                        canvas.drawText(String.valueOf(cb), startX + x,
                                baseline + textSize - offset, getPaint());
                    }
                    // Each column advances by the wider of the two glyphs, truncated to whole
                    // pixels, so both strings stay aligned column by column.
                    x = (int) (x + Math.max(aw, bw));
                }

                // Finishes only after the final frame has been drawn fully in place.
                if (offset >= textSize) {
                    offset = 0;
                    currentText = targetText;

                    animState = 0;
                    // setText shows the queued text at once, without rolling.
                    if (pendingText != null)
                        setText(pendingText);
                }

                // Keeps redrawing every 30 ms. After the roll ends, one more frame draws the text
                // at rest and the loop stops.
                postInvalidateDelayed(30);
                break;
        }
    }

    /**
     * Only calls with a String argument reach this overload. Other CharSequence calls go to
     * TextView directly and leave currentText unchanged.
     */
    public void setText(String text) {
        super.setText(text);
        this.currentText = text;
        pendingText = null;
        animState = 0;
    }

    /**
     * Rolls the shown text over to text, character by character. Text given while a roll runs
     * waits and is set when the roll ends; with nothing shown yet, or the same text, it is set at
     * once.
     */
    public void animateText(String text) {
        if (animState == 1) {
            pendingText = text;
            return;
        }
        if (currentText == null || currentText.equals(text)) {
            setText(text);
            return;
        }
        // The TextView gets the new text at once, so layout and the centring width in onDraw
        // already use it while the characters roll.
        targetText = text;
        offset = 0;
        animState = 1;
        super.setText(text);
        invalidate();
    }
}
