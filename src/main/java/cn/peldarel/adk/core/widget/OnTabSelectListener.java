package cn.peldarel.adk.core.widget;

/**
 * The app kit's name for FlycoTabLayout's tab selection listener (onTabSelect, onTabReselect).
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
