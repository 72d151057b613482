package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;

/**
 * The header of a list that pages both ways: a line asking to load the earlier entries, shown
 * while older entries remain; its click is the request for the previous page.
 */
public class LoadingPreView extends LinearLayout {

    public LoadingPreView(Context context) {
        this(context, null);
    }

    public LoadingPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(R.string.load_pre_remind);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
