/*
 * Lays out count dots in a centred row of 6 dp dots with 6 dp gaps and highlights the dot nearest
 * to position. Fields are protected, and the size and placement methods are overridable, so
 * subclasses can draw their own dots in the same slots.
 */
package cn.peldarel.adp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: count dots, the one at position (which may be fractional while a pager
 * scrolls) drawn highlighted.
 */
public class IndicatorView extends View {

    protected int count;
    protected float position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        gap = Math.round(6 * density);
    }

    public void setCount(int count) {
        // Negative counts are clamped to 0, which leaves only the padding in the measured width.
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public void setPosition(float position) {
        // Only invalidates: the measured size does not depend on position.
        this.position = position;
        invalidate();
    }

    protected int getDotSize() {
        return dotSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots of 12 px and 12 px gaps, the content width is 36 + 24 = 60, and padding is
        // added on top.
        int width = count * getDotSize() + Math.max(0, count - 1) * gap + getPaddingLeft() + getPaddingRight();
        int height = getDotSize() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Left edge of dot i, with the row centred in the view.
     */
    protected int dotLeft(int i) {
        int rowWidth = count * getDotSize() + Math.max(0, count - 1) * gap;
        // Centring uses the full view width and ignores padding: width 100 and row 60 put dot 0 at
        // 20 and dot 1 at 44.
        return (getWidth() - rowWidth) / 2 + i * (getDotSize() + gap);
    }

    protected int selectedIndex() {
        // Math.round moves the highlight halfway through a swipe: 0.49 selects dot 0, and 0.5
        // selects dot 1.
        return Math.round(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotSize / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Unselected dots are white at 0x66 alpha, about 40% opacity.
            paint.setColor(i == selectedIndex() ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(dotLeft(i) + radius, cy, radius, paint);
        }
    }
}
