/*
 * Stacks the tool panels full-size inside one RelativeLayout and shows the one registered under a
 * given number. The primary panel is registered as 3 and the secondary as 1. showPanel looks the
 * number up and either hides the whole layout or shows the found view after a 50 ms delay.
 * Settings from the parent reach only the panels that use them: both get the handler, post type
 * and activity results, only the primary gets the key and tool mode, and only the secondary gets
 * the state listener and state.
 */
package cn.peldarel.baobao.post.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.post.PostHandler;

public class PostToolsLayout extends RelativeLayout {
    private PrimaryToolsPanel primaryPanel = null;
    private SecondaryToolsPanel secondaryPanel = null;
    /**
     * Maps a panel number to its view; every view registered here is also a child of this layout.
     */
    private SparseArray<View> panels = new SparseArray<>();
    private OnStateChangedListener stateListener = null;
    private PostHandler postHandler = null;
    private String key = null;

    public PostToolsLayout(Context context) {
        super(context);
        initViews();
    }

    public PostToolsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public PostToolsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        int bgColor = getResources().getColor(R.color.common_bg);
        this.primaryPanel = new PrimaryToolsPanel(getContext());
        this.secondaryPanel = new SecondaryToolsPanel(getContext());
        this.primaryPanel.setBackgroundColor(bgColor);
        this.secondaryPanel.setBackgroundColor(bgColor);
        // Each panel is added after the one before, so the secondary panel is drawn on top of the
        // primary.
        addPanel(3, this.primaryPanel);
        addPanel(1, this.secondaryPanel);
    }

    public void showPanel(int panel) {
        View view = this.panels.get(panel);
        // A number with no panel, e.g. 0 or 2, hides the whole layout at once. A found panel is
        // shown by a task posted on the current thread's Handler 50 ms later.
        if (view == null) {
            setVisibility(GONE);
        } else {
            new Handler().postDelayed(new ShowPanelRunnable(this, view), 50);
        }
    }

    public void setSecondaryState(int state) {
        this.secondaryPanel.setState(state);
    }

    public void addPanel(int type, View panel) {
        // Putting a number that is already in use replaces its lookup entry, but the earlier view
        // remains a child.
        this.panels.put(type, panel);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
        this.secondaryPanel.setOnStateChangedListener(this.stateListener);
    }

    public void setPostHandler(PostHandler postHandler2) {
        this.postHandler = postHandler2;
        this.primaryPanel.setPostHandler(this.postHandler);
        this.secondaryPanel.setPostHandler(this.postHandler);
    }

    public void setKey(String key2) {
        this.key = key2;
        this.primaryPanel.setKey(this.key);
    }

    public void setPostType(int postType) {
        this.primaryPanel.setPostType(postType);
        this.secondaryPanel.setPostType(postType);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both panels, primary first, whatever the request code.
        this.primaryPanel.onActivityResult(requestCode, resultCode, data);
        this.secondaryPanel.onActivityResult(requestCode, resultCode, data);
    }

    public void setToolMode(int mode) {
        this.primaryPanel.setMode(mode);
    }

    public void hidePanel() {
        this.secondaryPanel.dismiss();
    }
}
