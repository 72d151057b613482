/*
 * Forwards a click to onFilteredClick, except when the same view is clicked again within 500 ms of
 * the last forwarded click.
 */
package cn.peldarel.baobao.live.utils;

import android.view.View;

/**
 * <p/>
 * 防止多次点击的ClickListener
 */

public abstract class OnMultiClickListener implements View.OnClickListener {
    private int lastViewId = -1;
    private long lastClickTime;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - lastClickTime;
        int currentViewId = v.getId();
        // A click on a different view always passes and restarts the timer. For example, A at 0 ms
        // and then B at 100 ms both pass.
        if (lastViewId != currentViewId) {
            lastViewId = currentViewId;
            lastClickTime = currentTime;
            onFilteredClick(v);
            return;
        }
        // For the same view, a blocked click does not move lastClickTime. Clicks at 0, 300 and 500
        // ms therefore forward the first and the third.
        if (intervalTime >= 500) {
            lastClickTime = currentTime;
            onFilteredClick(v);
        }
    }

    protected abstract void onFilteredClick(View view);
}
