package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MsgView;

import java.util.List;

/**
 * The app kit's name for FlycoTabLayout's SlidingTabLayout (tabs over a ViewPager with a sliding
 * indicator).
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUpWithViewPager(androidx.viewpager.widget.ViewPager viewPager, String[] titles) {
        setViewPager(viewPager, titles);
    }

    /** True for a position that names one of the tabs. */
    public boolean isTabSelectable(int position) {
        return position >= 0 && position < getTabCount();
    }

    public void selectTab(int position) {
        setCurrentTab(position);
    }

    /**
     * Tabs titled from a list, over the pages of viewPager.
     */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        setViewPager(viewPager, titles.toArray(new String[0]));
    }

    /**
     * Whether the message badge of the tab at position shows.
     */
    public boolean isMsgShown(int position) {
        MsgView msgView = getMsgView(position);
        return msgView != null && msgView.getVisibility() == View.VISIBLE;
    }

    /**
     * Whether the tab at position exists and is shown.
     */
    public boolean isTabVisible(int position) {
        View tab = getTabView(position);
        return tab != null && tab.getVisibility() == View.VISIBLE;
    }

    /**
     * Scrolls the strip so the tab at position sits in the middle, as far as the strip allows.
     */
    public void scrollToTab(int position) {
        View tab = getTabView(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    /**
     * Selects the tab at position (and its page), with or without the pager's scroll.
     */
    public void selectTab(int position, boolean smoothScroll) {
        setCurrentTab(position, smoothScroll);
    }

    private View getTabView(int position) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        return position >= 0 && position < strip.getChildCount() ? strip.getChildAt(position) : null;
    }
}
