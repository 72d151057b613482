/*
 * Forces its height to equal its measured width. After setColor it also paints a rounded rectangle
 * over its whole area, beneath its children.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Square LinearLayout that can also paint a rounded background in the set colour, like the
 * waterflow RectRelativeLayout.
 */
public class RectLinearLayout extends LinearLayout {

    private Paint paint = new Paint();

    private RectF rect = new RectF();

    public RectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        // OR-ing the size with EXACTLY works because the mode sits in the spec's top bits.
        // Measuring a second time lays the children out in the square: a measured width of 200
        // gives 200 by 200.
        super.onMeasure(w | MeasureSpec.EXACTLY, w | MeasureSpec.EXACTLY);
    }

    public void setColor(int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Layouts skip onDraw unless told otherwise.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // left and top stay 0, so the rectangle covers the whole view, with corners of 10px.
        rect.right = getWidth();
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, 10, 10, paint);
        // Painting before super puts the colour under the layout's own drawing and its children.
        super.onDraw(canvas);
    }
}
