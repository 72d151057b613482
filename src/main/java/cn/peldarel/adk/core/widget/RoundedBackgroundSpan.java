/*
 * Replaces its range with a single box. getSize reports the text width plus both offsets so the
 * line reserves that room, and draw fills a pill of that width before drawing the text over it. It
 * borrows the line's shared paint and puts its colour back afterwards.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Draws its text on a rounded background of its own colour: leftOffset and rightOffset pad the text inside the
 * background, verticalOffset narrows the background from the line's top and bottom.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private final int textColor;
    private final int bgColor;
    private final int leftOffset;
    private final int rightOffset;
    private final int verticalOffset;

    public RoundedBackgroundSpan(Context context, int textColorRes, int bgColorRes, int leftOffset, int rightOffset,
                                 int verticalOffset) {
        this.textColor = ContextCompat.getColor(context, textColorRes);
        this.bgColor = ContextCompat.getColor(context, bgColorRes);
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40px wide with offsets 8 and 8 gives 56. fm is left untouched, so the line
        // height comes from the surrounding text.
        return Math.round(paint.measureText(text, start, end)) + leftOffset + rightOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        // Not rounded here, so the drawn box can differ from getSize by under a pixel.
        float width = paint.measureText(text, start, end) + leftOffset + rightOffset;
        RectF rect = new RectF(x, top + verticalOffset, x + width, bottom - verticalOffset);
        // A radius of half the height gives fully round ends: top 0, bottom 40 and verticalOffset
        // 6 give a height of 28 and a radius of 14.
        float radius = rect.height() / 2;
        int color = paint.getColor();
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + leftOffset, y, paint);
        // The paint is shared with the rest of the line; without this reset, the text after the
        // span would be drawn in textColor.
        paint.setColor(color);
    }
}
