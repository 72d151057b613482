/*
 * An ImageSpan that sizes the line around its drawable and draws it vertically centred in the line
 * box; the margins widen the reported width, and the left margin also shifts the drawing.
 */
package cn.peldarel.werewolf.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterVerticalImageSpan extends ImageSpan {

    private int leftMargin = 0;
    private int verticalOffset = 0;
    private int rightMargin = 0;
    private int bottomMargin = 0;

    public CenterVerticalImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // Ascent and descent are rewritten so they add up to the drawable height; e.g. a 40px
        // drawable with a 32px font gives ascent -28 and descent 12.
        if (fm != null) {
            FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // the drawable is centred a quarter of the font height above the baseline
            int diff = drHeight / 2 - fontHeight / 4;

            fm.ascent = fm.top = -(drHeight / 2 + fontHeight / 4);
            fm.descent = fm.bottom = diff;
        }

        // Width uses the bounds' right edge, not the bounds' width.
        return rect.right + leftMargin + rightMargin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        int transY = 0;

        // E.g. top 0, bottom 60 and a drawable bottom of 40 give transY (60-40)/2 = 10.
        transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top
                + verticalOffset;


        canvas.translate(x + leftMargin, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
