/*
 * A RelativeLayout that forces itself square and can fill its whole area with a rounded rectangle
 * in a chosen color. Drawing is enabled only by setColor; children are drawn on top of the
 * rectangle.
 */
package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RectRelativeLayout extends RelativeLayout {

    private Paint paint = new Paint();

    private RectF rect = new RectF();

    public RectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Measures once to learn the width, then measures again with the height fixed to that width. A
     * measured width of 300 gives a 300 by 300 view, and children are remeasured against those
     * exact sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        widthMeasureSpec = w | MeasureSpec.EXACTLY;
        heightMeasureSpec = (int) (w * 1.0f) | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default; without calling
     * setColor, no rectangle appears.
     */
    public void setColor(int color) {
        paint.setColor(color);
        setWillNotDraw(false);
        paint.setAntiAlias(true);
    }

    /**
     * rect keeps left and top at 0 and is stretched to the current size on each draw, with corner
     * radius 10 in both directions.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.right = getWidth();
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, 10, 10, paint);

    }
}
