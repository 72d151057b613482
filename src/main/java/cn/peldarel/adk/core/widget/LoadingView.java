/*
 * Builds a small spinner and a text line side by side in code, centred with 12dp vertical padding.
 * The view has three states: loading (spinner only), no more (text only) and idle (neither). Each
 * public method either sets one of these states or forwards to a method that does.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.R;

/**
 * The footer of a paged list: a spinner while the next page loads, a "no more" line once the
 * list is complete, nothing in between.
 */
public class LoadingView extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts idle, so the footer is only its padding tall until a state is set.
        stopLoading();
    }

    public void startLoading() {
        progressBar.setVisibility(VISIBLE);
        // Hiding the text keeps a no-more line from showing next to the spinner.
        textView.setVisibility(GONE);
    }

    public void startLoad() {
        startLoading();
    }

    public void showLoading() {
        startLoading();
    }

    public void stopLoading() {
        progressBar.setVisibility(GONE);
        // With both children GONE the view still takes its 24dp of padding.
        textView.setVisibility(GONE);
    }

    public void endLoad() {
        stopLoading();
    }

    public void endLoading() {
        stopLoading();
    }

    public void showNoMore() {
        progressBar.setVisibility(GONE);
        // The text is set on every call; stopLoading and startLoading hide it but leave it set.
        textView.setText(R.string.load_no_more);
        textView.setVisibility(VISIBLE);
    }

    public void endLoadingNoMore() {
        showNoMore();
    }
}
