/*
 * Builds three containers inside one FrameLayout: a row pinned to the start, a row pinned to the
 * end, and a centre frame that starts out holding the title TextView. Side controls are appended
 * to their row in call order. The centre holds one view at a time, so setCenterView takes the
 * title off screen, and the title setters keep writing to titleView while it is not shown.
 * FrameLayout does not keep its children apart, so a wide centre view can overlap the rows.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A top bar with a centred title and rows of controls on its left and right (or a custom view in
 * the centre in place of the title).
 */
public class NavigationBar extends FrameLayout {

    /** Where a control goes. */
    public enum ControlAlign {
        HORIZONTAL_LEFT, HORIZONTAL_CENTER, HORIZONTAL_RIGHT
    }

    private final LinearLayout leftBox;
    private final LinearLayout rightBox;
    private final FrameLayout centerBox;
    private final TextView titleView;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The rows are MATCH_PARENT in height, so CENTER_VERTICAL centres controls within at least
        // this 48dp.
        setMinimumHeight(dp(48));
        leftBox = new LinearLayout(context);
        leftBox.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        rightBox = new LinearLayout(context);
        rightBox.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        centerBox = new FrameLayout(context);
        // The centre frame is centred on the whole bar, not on the space left between the rows.
        addView(centerBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        centerBox.addView(titleView);
    }

    /**
     * Converts dp to whole pixels, truncating: 48dp at density 2.0 gives 96.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setTitleRes(int resId) {
        setTitleText(resId);
    }

    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Puts view in the centre in place of the title. */
    public View setCenterView(View view, View.OnClickListener listener) {
        // Drops the title or the previous centre view before the new one goes in.
        centerBox.removeAllViews();
        // addView throws IllegalStateException for a view that already has a parent, so the view
        // is taken off its old parent first.
        detach(view);
        centerBox.addView(view);
        // A null listener leaves any listener the view already has.
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** Adds view on the given side (or in the centre) and gives it the click listener. */
    public View addCustomView(ControlAlign align, View view, View.OnClickListener listener) {
        // Detaching first makes a view already in a row move rather than fail to add.
        detach(view);
        if (align == ControlAlign.HORIZONTAL_CENTER) {
            return setCenterView(view, listener);
        }
        // Every align other than HORIZONTAL_RIGHT, null included, goes to the left row.
        LinearLayout box = align == ControlAlign.HORIZONTAL_RIGHT ? rightBox : leftBox;
        // Views are appended, so in the right row the last one added sits nearest the bar's end
        // edge.
        box.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public View addControl(ControlAlign align, View view, View.OnClickListener listener) {
        return addCustomView(align, view, listener);
    }

    public View addControlView(ControlAlign align, View view, View.OnClickListener listener) {
        return addCustomView(align, view, listener);
    }

    private static void detach(View view) {
        // getParent returns a ViewParent; a null or non-ViewGroup parent is left alone.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
