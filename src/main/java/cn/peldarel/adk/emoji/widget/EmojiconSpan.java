/*
 * Span that draws a square drawable, loaded once, in place of text. getSize reserves a width equal
 * to the size and reshapes the line metrics around the image, and draw places the image against
 * the line bottom.
 */
package cn.peldarel.adk.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import cn.peldarel.adk.TbadkApplication;

public class EmojiconSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resId;
    private final int size;
    private Drawable drawable;
    private int verticalPadding = 0;

    public EmojiconSpan(Context context, int resource, int size, int verticalPadding) {
        super();
        // The resource is resolved through TbadkApplication's context rather than the one passed
        // in.
        this.context = TbadkApplication.getAppContext();
        this.resId = resource;
        this.size = size;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Puts the drawable's bottom edge verticalPadding above the line bottom; for example,
        // bottom 100, padding 4 and size 40 give 56.
        int transY = bottom - verticalPadding - b.getBounds().bottom;

        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Baseline alignment lifts the image further by the font descent.
            transY -= paint.getFontMetricsInt().descent;
        }
        
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Cached after the first success; if loading throws or yields null, the next call tries
        // again.
        if (drawable == null) {
            try {
                drawable = this.context.getResources().getDrawable(resId);
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                }
            } catch (Exception e) {
                // swallow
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
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int lineHeight = (pfm.bottom - pfm.top);
                int deltaHeight = (rect.bottom - rect.top) / 2;
                int heightDelta = lineHeight / 4;
                
                // For example, size 40 with a font top-to-bottom of 48: half of 40 is 20 and a
                // quarter of 48 is 12, so ascent is -32 and descent is 8.
                fm.top = fm.ascent = -(deltaHeight + heightDelta);
                fm.bottom = deltaHeight - heightDelta;
                fm.descent = fm.bottom;

            }
            // Width equals size, because the bounds start at 0.
            return rect.right;
        }
        return 0;
    }
    
}
