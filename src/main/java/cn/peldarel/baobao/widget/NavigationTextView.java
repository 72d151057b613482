package cn.peldarel.baobao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;

/**
 * A text control for the navigation bar: one centred line of text with side padding, so the
 * whole bar height around it takes taps.
 */
public class NavigationTextView extends FrameLayout {

    private final TextView textView;

    public NavigationTextView(Context context) {
        this(context, null);
    }

    public NavigationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        setPadding(padding, 0, padding, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setColor(int color) {
        textView.setTextColor(color);
    }
}
