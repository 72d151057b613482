/*
 * Draws an ImageSpan's drawable so that its vertical middle lines up with the middle of the text's
 * font height. It also adds horizontal space around the drawable. getSize reports the width and
 * resizes the line's font metrics around the drawable, and draw translates the canvas to the
 * matching spot. setOffsets changes where the drawable is drawn and how wide the span is, so it
 * needs to run before the text is measured.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterVerticalImageSpan extends ImageSpan {

    private int leftOffset = 0;
    private int verticalOffset = 0;
    private int rightPadding =0;
    private int bottomOffset =0;

    public CenterVerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap, ALIGN_BASELINE);
    }

    public CenterVerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId, ALIGN_BASELINE);
    }

    public CenterVerticalImageSpan(Drawable drawable) {
        super(drawable, ALIGN_BASELINE);
    }

    /**
     * leftOffset moves the drawable right and is added to the width, rightPadding is only added to
     * the width, and a positive verticalOffset moves the drawable down.
     */
    public void setOffsets(int leftOffset,int verticalOffset,int rightPadding,int bottom) {
        this.leftOffset = leftOffset;
        this.verticalOffset = verticalOffset;
        this.rightPadding = rightPadding;
        this.bottomOffset = bottom;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();

        canvas.save();


        FontMetricsInt fmi = paint.getFontMetricsInt();
        int offset;
        // This is the middle of the font height, measured from the baseline y: with y=100,
        // ascent=-40 and descent=10 it gives 100+10-25=85, and a 30 px drawable then starts at 70.
        offset = y + fmi.descent - ((fmi.descent - fmi.ascent) / 2);
        if(b!=null) {
            offset -= ((b.getBounds().bottom - b.getBounds().top) / 2);
                offset += verticalOffset;
        }else{
            offset += verticalOffset;
        }


        // save and restore around this translate keep the shift from reaching anything drawn on
        // this canvas afterwards.
        canvas.translate(x + leftOffset, offset);
        if (b != null) {
            b.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       FontMetricsInt fm) {
        Drawable d = getDrawable();


        Rect rect = null;
        if(d!=null) {
            rect = d.getBounds();
        }
        if (fm != null&&rect!=null) {
            FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // With ascent=-40 and descent=10, centerY is -15, and a 60 px drawable sets the line
            // from -45 to 15; the line's metrics span the drawable's height, not the font's.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        if(rect!=null) {
            // rect.right, not the width, is used, so a drawable whose bounds start right of zero
            // also counts that left gap; with no drawable only the two offsets remain.
            return rect.right + leftOffset+rightPadding;
        }else{
            return leftOffset+rightPadding;
        }
    }
}
