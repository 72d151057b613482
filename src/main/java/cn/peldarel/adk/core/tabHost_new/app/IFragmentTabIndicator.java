package cn.peldarel.adk.core.tabHost_new.app;

/**
 * Tab indicators report whether they are currently shown.
 */
public interface IFragmentTabIndicator {
    boolean isIndicatorVisible();
}
