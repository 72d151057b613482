/*
 * Footer for SwipeToLoadLayout's load-more gesture. While the user drags up, it swaps the hint
 * text depending on whether the pull has passed a fixed threshold. It shows a progress bar once
 * loading starts and hides it on completion. The text and progress views are looked up in
 * onFinishInflate, so the footer must come from an inflated layout holding those ids before any
 * callback runs.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.baobao.live.R;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;

public class SwipeLoadFooter extends SwipeLoadMoreFooterLayout{

    /**
     * Pull distance in pixels at which the hint switches to the release text.
     */
    private int pullThreshold;
    private TextView loadMoreText;
    private ProgressBar progressBar;
    private Context context;

    public SwipeLoadFooter(Context context) {
        this(context, null);
    }

    public SwipeLoadFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        pullThreshold = getResources().getDimensionPixelOffset(R.dimen.default_gap_120);
    }

    @Override
    public void onComplete() {
        // Only the progress bar is hidden; the text keeps whatever it last showed.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onMove(int duration, boolean isComplete, boolean triggered) {
        if (isComplete) {
            return;
        }
        progressBar.setVisibility(GONE);
        // A pull upward arrives as a negative offset, so it is negated. Reaching the threshold
        // exactly already counts as release.
        if (-duration >= pullThreshold) {
            loadMoreText.setText(context.getString(R.string.load_up_release));
        } else if (-duration < pullThreshold) {
            loadMoreText.setText(context.getString(R.string.load_up_swipe));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadMoreText = findViewById(R.id.tvLoadMore);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onLoadMore() {
        // Replaces the drag hint with the loading text and shows the spinner until onComplete
        // hides it.
        loadMoreText.setText(context.getString(R.string.load_start));
        progressBar.setVisibility(VISIBLE);
    }
}
