package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
}
