package cn.peldarel.adk.mainTab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The label of a tab: its text, centred when asked, with an optional divider line on its left
 * edge that separates it from the tab before it.
 */
public class FragmentTabIndicator extends TextView {

    private boolean mShowDivider = false;
    private final Paint mDividerPaint = new Paint();

    public FragmentTabIndicator(Context context) {
        super(context);
        init();
    }

    public FragmentTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDividerPaint.setColor(0x1F000000);
        mDividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void center() {
        setGravity(Gravity.CENTER);
    }

    public void showDivider() {
        mShowDivider = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowDivider) {
            // the line takes the middle half of the height
            int h = getHeight();
            canvas.drawLine(0, h / 4f, 0, h * 3 / 4f, mDividerPaint);
        }
    }
}
