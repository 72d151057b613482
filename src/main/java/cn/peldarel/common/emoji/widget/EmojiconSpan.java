/*
 * Span that draws a square drawable resource in place of text, loading it lazily at the requested
 * pixel size. getSize reserves its width and reshapes the line's font metrics around it. draw
 * translates the canvas so the drawable's bottom sits baselineOffset above the line bottom, or
 * higher by the font descent under baseline alignment.
 */
package cn.peldarel.common.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class EmojiconSpan extends DynamicDrawableSpan {
    private final int resourceId;
    private final int size;
    private final Context context;
    private Drawable drawable;
    private int baselineOffset;

    public EmojiconSpan(Context context, int resourceId, int size, int baselineOffset) {
        super();
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
        this.baselineOffset = baselineOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: bottom 100, offset 4 and size 40 give 56; with baseline alignment and descent 8
        // it becomes 48.
        int transY = bottom - baselineOffset - drawable.getBounds().bottom;

        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // A load failure is swallowed and the field stays null, so the next call tries again.
        if (drawable == null) {
            try {
                drawable = context.getResources().getDrawable(resourceId);
                int width = size;

                drawable.setBounds(0, 0, width, width);
            } catch (Exception e) {
            }

        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Example: a drawable 40 high and a font 48 high give ascent -32 and descent 8, a
                // 40-pixel band centred a quarter of the font height above the baseline.
                fm.ascent = fm.top = -(drHeight / 2 + fontHeight / 4);
                fm.descent = fm.bottom = drHeight / 2 - fontHeight / 4;
            }
            // Width equals size because the bounds are square; 0 is returned when the drawable
            // could not be loaded.
            return rect.right;
        }
        return 0;
    }
}
