package cn.peldarel.adp.widget.listView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh header of a BdListView: a line of text with a spinner that reads "pull",
 * "release" or "loading" as the list is pulled, and the listener told when a refresh starts.
 */
public class BdIListCommonPullView {

    public interface ListPullRefreshListener {
        void onListPullRefresh(boolean isPullRefresh);
    }

    private static final String PULL_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "松开刷新";
    private static final String LOADING_TEXT = "正在刷新…";

    private final Context context;
    private LinearLayout headerView;
    private LinearLayout contentView;
    private ProgressBar progressBar;
    private TextView textView;
    private String pullString = PULL_TEXT;
    private String releaseString = RELEASE_TEXT;
    private ListPullRefreshListener listener;

    public BdIListCommonPullView(Context context) {
        this.context = context;
    }

    /**
     * Builds the header: the content line (spinner and text) in a full-width frame.
     */
    public View createView(String time, String pullString, String releaseString) {
        if (pullString != null) {
            this.pullString = pullString;
        }
        if (releaseString != null) {
            this.releaseString = releaseString;
        }
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        textView = new TextView(context);
        textView.setText(this.pullString);
        textView.setPadding(padding, 0, 0, 0);
        contentView.addView(progressBar);
        contentView.addView(textView);
        headerView.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    public View getHeaderView() {
        if (headerView == null) {
            createView(null, null, null);
        }
        return headerView;
    }

    public View getPullView() {
        return getHeaderView();
    }

    public View getContentView() {
        getHeaderView();
        return contentView;
    }

    public void setBgColor(int color) {
        getHeaderView().setBackgroundColor(color);
    }

    public void setListPullRefreshListener(ListPullRefreshListener listener) {
        this.listener = listener;
    }

    public ListPullRefreshListener getListPullRefreshListener() {
        return listener;
    }

    /**
     * Being pulled, not yet far enough to refresh.
     */
    public void onPull(boolean backFromRelease) {
        getHeaderView();
        progressBar.setVisibility(View.GONE);
        textView.setText(pullString);
    }

    /**
     * Pulled far enough: letting go refreshes.
     */
    public void onReleaseToLoad() {
        getHeaderView();
        progressBar.setVisibility(View.GONE);
        textView.setText(releaseString);
    }

    public void onLoading() {
        getHeaderView();
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(LOADING_TEXT);
    }

    /**
     * Back to the idle state after a refresh (or a pull let go too early).
     */
    public void done(boolean success) {
        getHeaderView();
        progressBar.setVisibility(View.GONE);
        textView.setText(pullString);
    }

    void refresh(boolean isPullRefresh) {
        if (listener != null) {
            listener.onListPullRefresh(isPullRefresh);
        }
    }

    private boolean pullRefreshEnabled = true;

    /**
     * Off: pulling the list down no longer opens the header; startPullRefresh still refreshes.
     */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }
}
