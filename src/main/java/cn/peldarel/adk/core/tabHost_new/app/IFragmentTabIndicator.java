package cn.peldarel.adk.core.tabHost_new.app;

/**
 * Tab indicators report whether they are currently shown.
 */
public interface IFragmentTabIndicator {
    boolean isIndicatorVisible();

    /**
     * Shows the tip of the tab with a count.
     */
    void showTip(int num);

    void hideTip();

    /**
     * Shows the tip of the tab without a count.
     */
    void showTip();
}
