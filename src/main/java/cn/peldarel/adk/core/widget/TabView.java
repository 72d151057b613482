/*
 * Hosts a tab label added through setTextView, centered in the frame, and an optional small tip
 * view placed over the label's upper right corner. onMeasure measures the tip again within this
 * view's spec sizes. onLayout then places it using the measured sizes of the label, the tip and
 * this frame, overriding where the frame put it. showNum creates a red count TextView as the tip
 * when needed, through getNumView, and hideNum hides whatever tip is set.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {

    private View tip = null;
    private View anchor = null;
    private int tipNum = -1;

    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setForegroundGravity(Gravity.CENTER);
        // With clipping to padding off, a tip laid out partly inside the padding is still drawn.
        setClipToPadding(false);
    }

    public void setTipNum(int num) {
        tipNum = num;
    }

    /**
     * Only stores the reference; unlike getNumView, it does not add the view as a child.
     */
    public void setTip(View tip){
        this.tip = tip;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Both a tip and a label must be set; otherwise the tip keeps the position super.onLayout
        // gave it.
        if (tip != null && anchor != null) {
            // Width subtracts horizontal padding and height subtracts vertical padding.
            int anchorWidth = anchor.getMeasuredWidth() - getPaddingLeft()
                    - getPaddingRight();
            int anchorHeight = anchor.getMeasuredHeight() - getPaddingTop()
                    - getPaddingBottom();

            int width = tip.getMeasuredWidth();
            int height = tip.getMeasuredHeight();

            int measureWidth = getMeasuredWidth();
            int measureHeight = getMeasuredHeight();
            // The shift applies after the sums: with width 200, label 80, tip 20 and no padding,
            // (200+80-20)>>1 = 130, so the tip starts 10 px before the right edge of the label,
            // which spans 60..140.
            final int paddingLeft = (measureWidth + anchorWidth - width >> 1)
                    + getPaddingLeft();

            // With height 100, label 40, tip 20 and no padding, (100-40-20)>>1 = 20, so the tip
            // spans 20..40 and straddles the top edge of the label at 30..70.
            final int paddingTop = (measureHeight - anchorHeight - height >> 1)
                    + getPaddingTop();
            tip.layout(paddingLeft, paddingTop, paddingLeft + width,
                    paddingTop + height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The tip is measured again after super, so its size is capped by the spec sizes as
        // AT_MOST rather than set by its layout params.
        if (tip != null) {
            tip.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    /**
     * The tab's label: the anchor the tip sits beside.
     */
    public void setTextView(TextView textView) {
        // Removing the previous label first keeps only one label child.
        if (anchor != null) {
            removeView(anchor);
        }
        anchor = textView;
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the count in the tip beside the label.
     */
    public void showNum(int num) {
        tipNum = num;
        TextView numView = getNumView();
        numView.setText(String.valueOf(num));
        numView.setVisibility(VISIBLE);
    }

    public void hideNum() {
        tipNum = -1;
        // With no tip, nothing is created, and tipNum is still reset to -1.
        if (tip != null) {
            tip.setVisibility(GONE);
        }
    }

    /**
     * A count of new items: shown when positive, otherwise hidden.
     */
    public void setNewNum(int num) {
        if (num > 0) {
            showNum(num);
        } else {
            hideNum();
        }
    }

    public void clearNewNum() {
        hideNum();
    }

    private TextView getNumView() {
        // A missing tip, or one that is not a TextView, is replaced by a new count view; an
        // existing TextView tip is reused as it is, keeping its own styling.
        if (!(tip instanceof TextView)) {
            if (tip != null) {
                removeView(tip);
            }
            TextView numView = new TextView(getContext());
            numView.setTextColor(Color.WHITE);
            numView.setBackgroundColor(Color.RED);
            numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            numView.setGravity(Gravity.CENTER);
            tip = numView;
            addView(numView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return (TextView) tip;
    }
}
