package cn.peldarel.adk.core.tabHost_new.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.tabHost.FragmentTabWidget;

/**
 * Tab row over a pager of fragments. Call order: setup(), addTab() for each FragmentTabSpec, then
 * commitTabs(), which builds the pager; setCurrentIndex and the page listener work from then on.
 */
public class FragmentTabHost extends LinearLayout implements FragmentTabWidget.OnTabSelectionChanged,
        ViewPager.OnPageChangeListener {

    private final List<FragmentTabSpec> mTabSpecs = new ArrayList<FragmentTabSpec>();
    private FragmentTabWidget mTabWidget;
    private ScrollControlViewPager mViewPager;
    private FragmentManager mFragmentManager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private int mCurrentTabIndex = -1;

    public FragmentTabHost(Context context) {
        super(context);
        init(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.fragment_tabhost, this, true);
        mTabWidget = findViewById(R.id.tabcontainer);
    }

    /**
     * The manager holds the tab fragments; it must be given before commitTabs.
     */
    public void setup(FragmentActivity activity, FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        mTabWidget.setTabSelectionListener(this);
    }

    /**
     * Appends a tab; its indicator view goes into the tab row at once, its fragment into the pager
     * at commitTabs.
     */
    public void addTab(FragmentTabSpec spec) {
        if (spec.fragment == null) {
            throw new IllegalArgumentException("you must create the tab content");
        }
        mTabSpecs.add(spec);
        mTabWidget.addView(spec.indicatorView);
    }

    /**
     * Builds the pager below the tab row over the added tabs and selects the first one.
     */
    public void commitTabs() {
        if (mViewPager != null) {
            removeView(mViewPager);
        }
        mViewPager = new ScrollControlViewPager(getContext());
        mViewPager.setId(R.id.tab_content);
        mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mViewPager);
        // every page stays alive, so switching tabs keeps each fragment's state
        mViewPager.setOffscreenPageLimit(Math.max(1, mTabSpecs.size() - 1));
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mTabSpecs.get(position).fragment;
            }

            @Override
            public int getCount() {
                return mTabSpecs.size();
            }
        });
        setCurrentIndex(0);
    }

    /**
     * Shows the tab at the index; out-of-range indexes are ignored.
     */
    public void setCurrentIndex(int index) {
        if (index < 0 || index >= mTabSpecs.size() || mViewPager == null) {
            return;
        }
        mTabWidget.setCurrentTab(index, true);
        mViewPager.setCurrentItem(index, false);
        mCurrentTabIndex = index;
    }

    public int getCurrentTabIndex() {
        return mCurrentTabIndex;
    }

    public void setOnScrollChangedListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    @Override
    public void onTabSelectionChanged(int tabIndex, boolean clicked) {
        setCurrentIndex(tabIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabWidget.changeLeft(position, positionOffset);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTabIndex = position;
        mTabWidget.setCurrentTab(position, false);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /** The profile set-up screen's name for commitTabs. */
    public void build() {
        commitTabs();
    }
}
