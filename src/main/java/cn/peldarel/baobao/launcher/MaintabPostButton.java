/*
 * Draws a round button image in the title-bar colour, with a thin grey arc outlining its upper
 * part. On each layout, updateArcAngles works out from the button size and default_gap_110 how
 * wide that arc is. onDraw then paints the fill circle, the arc and the image itself, in that
 * order, so the image stays on top.
 */
package cn.peldarel.baobao.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;

public class MaintabPostButton extends ImageView {
    /**
     * Resolved once from the application's resources when the class loads, and shared by every
     * instance.
     */
    private static final int titleBarColor = TbadkApplication.getInstance().getResources().getColor(R.color.title_bar_bg);
    private Paint strokePaint = null;
    private Paint fillPaint = null;
    private RectF mArc = new RectF();
    private float startAngle = 0;
    private float sweepAngle = 0;

    public MaintabPostButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaintabPostButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaintabPostButton(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        updateArcAngles(bottom - top);
    }

    /**
     * The arc covers the part of the circle higher than default_gap_110 above the button's bottom,
     * centred on the top point (-90 degrees). The -0.013 lowers the cosine a little, which widens
     * the arc. Example: size 100 and gap 80 give cos = 30/50 - 0.013 = 0.587, about 54 degrees, so
     * start = -144 and sweep = 108. If the ratio falls outside -1..1, acos returns NaN.
     */
    public void updateArcAngles(int incomingButtonSize) {

        float cosa = (getResources().getDimensionPixelSize(R.dimen.default_gap_110) - (incomingButtonSize >> 1)) / (float) (incomingButtonSize >> 1) - 0.013f;
        startAngle = (float) (-(Math.acos(cosa) + Math.PI * 0.5) * 180 / Math.PI);
        sweepAngle = (float) (Math.acos(cosa) * 2 * 180 / Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shifted down by 1 px, like the fill circle's centre, so the outline and fill line up.
        mArc.set(0, 1, getWidth(), getHeight());
        // The paints are created on the first draw and then reused.
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setColor(0xffdedfe0);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStrokeWidth(1.5f);
        }
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setColor(titleBarColor);
            fillPaint.setStyle(Paint.Style.FILL);
        }
        int width = getWidth();
        int height = getHeight();
        // The radius is half the width, so the shape stays round only when the view is square.
        canvas.drawCircle(width / 2, height / 2 + 1, width / 2, fillPaint);
        canvas.drawArc(mArc, startAngle, sweepAngle, false, strokePaint);
        super.onDraw(canvas);
    }
}
