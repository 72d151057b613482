/*
 * Span that draws one drawable resource in place of text, loaded lazily with square bounds of the
 * given size. getSize loads the drawable and sets line metrics that place the image around the
 * text's vertical middle. draw then moves the canvas so the image's bottom sits padding pixels
 * above the line bottom, raised further by the font descent when aligned to the baseline.
 */
package cn.peldarel.facelayout.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class EmojiconSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resourceId;
    private final int size;
    private int padding;
    /**
     * Cached after the first successful load; while it stays null, each call tries to load it
     * again.
     */
    private Drawable drawable;

    public EmojiconSpan(Context context, int resourceId, int size, int padding) {
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // Example: bottom 100, padding 4 and bounds bottom 45 give transY 51, before any baseline
        // shift.
        int transY = bottom - padding - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // This local padding of 0 shadows the field, so the bounds start at the origin: size
            // 45 gives (0, 0, 45, 45).
            int padding = 0;
            try {
                // Any exception here, such as a missing resource, is swallowed and leaves drawable
                // null.
                Drawable d = context.getResources().getDrawable(resourceId);
                drawable = d;
                int size = this.size;
                if (d != null) {
                    d.setBounds(padding, padding, size, size);
                }
            } catch (Exception e) {
            }
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Rect rect = drawable.getBounds();
            if (fm != null) {

                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Example: a font height of 40 and a drawable height of 45 give descent 22 - 10 =
                // 12 and ascent -(22 + 10) = -32.
                int drcY = drHeight / 2 - fontHeight / 4;
                fm.ascent = -(drHeight / 2 + fontHeight / 4);
                fm.top = fm.ascent;
                fm.bottom = drcY;
                fm.descent = fm.bottom;
            }
            // The width is the right edge of the bounds, which equals size because the left edge
            // is 0.
            return rect.right;
        }
        // A drawable that could not be loaded takes up no width.
        return 0;
    }
}
