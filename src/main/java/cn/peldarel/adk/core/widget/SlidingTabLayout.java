package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;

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
}
