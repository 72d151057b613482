package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that draws its text twice: first as an outline in the outer (stroke) colour, then
 * filled in the inner colour. With no outer colour set it draws like a plain TextView.
 */
public class StrokeTextView extends TextView {
    private int innerColor;
    private int outerColor;
    private boolean hasOuterColor;
    private float strokeWidth;
    private boolean drawingLayers;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerColor = getCurrentTextColor();
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    public int getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(int color) {
        innerColor = color;
        invalidate();
    }

    public int getOuterColor() {
        return outerColor;
    }

    public void setOuterColor(int color) {
        outerColor = color;
        hasOuterColor = true;
        invalidate();
    }

    public int getOutColor() {
        return outerColor;
    }

    public void setOutColor(int color) {
        setOuterColor(color);
    }

    public int getStrokeColor() {
        return outerColor;
    }

    public void setStrokeColor(int color) {
        setOuterColor(color);
    }

    /** Sets the outline colour and the fill colour together. */
    public void setStrokeColors(int outer, int inner) {
        innerColor = inner;
        setOuterColor(outer);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasOuterColor) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        drawingLayers = true;
        setTextColor(outerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        super.onDraw(canvas);
        setTextColor(innerColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.onDraw(canvas);
        drawingLayers = false;
    }

    @Override
    public void invalidate() {
        // Changing the colour between the two passes must not schedule another draw.
        if (!drawingLayers) {
            super.invalidate();
        }
    }

    /** Sets the outline colour and the fill colour together, in setStrokeColors' order. */
    public void setColors(int outer, int inner) {
        setStrokeColors(outer, inner);
    }
}
