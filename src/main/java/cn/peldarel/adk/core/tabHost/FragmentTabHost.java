/*
 * Tab container that lines up a FragmentTabWidget row of indicator views with a
 * ScrollControlViewPager of fragments, both indexed by one shared TabSpec list. Callers construct
 * it, which inflates the tab row and reads attributes, then call setup with a FragmentManager, add
 * tabs, and call initViewPager, which builds the pager and adapter and selects the default tab. A
 * tab click arrives in onTabSelectionChanged and moves the pager through setCurrentTab. The pager
 * reports back in onPageSelected, which updates the indicator, tells a BaseFragment whether it was
 * shown or reselected, and records mCurrentTabIndex. Tabs can also carry a numeric or dot tip.
 */
package cn.peldarel.adk.core.tabHost;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FragmentTabHost extends LinearLayout implements FragmentTabWidget.OnTabSelectionChanged, ViewPager.OnPageChangeListener {

    public static final int MODE_TOP = 0;
    public static final int MODE_BUTTOM = 1;
    /**
     * Decides where initViewPager places the pager relative to the tab row: MODE_TOP appends it
     * after the row, any other value inserts it before.
     */
    private int mTabMode = MODE_TOP;

    private FragmentTabWidget mTabWidgetView;
    private Context mContext;
    private FragmentManager mFragmentManager;
    private ScrollControlViewPager mViewPager;
    /**
     * Holds the index that was current just before the latest onPageSelected ran.
     */
    private int mLastTabIndex = -1;

    /**
     * The same list object is handed to FragmentAdapter, so every change to it needs
     * notifyDataSetChanged once the adapter exists.
     */
    private final List<TabSpec> mTabSpecs = new ArrayList<TabSpec>();

    private ViewPager.OnPageChangeListener mOnPageChangeListener = null;
    private FragmentAdapter mPagerAdapter;

    /**
     * Kept so that a pager created later by initViewPager starts with the last requested scroll
     * setting.
     */
    private boolean mScrollable = true;

    private boolean mSmoothScroll = false;

    private LayoutInflater mInflater;

    /**
     * Tab selected by initViewPager; a value outside the tab range selects nothing.
     */
    private int mDefaultSelect = 0;

    /**
     * Height in pixels given to the tab row's layout params. It defaults to default_gap_100 and
     * can be overridden by styled attribute index 2.
     */
    private int mTabHeight;

    /**
     * Set as soon as a tab is requested in setCurrentTab, before the pager confirms the change;
     * null before any selection and after reset.
     */
    private TabSpec mCurentTabSpec;

    /**
     * -1 means nothing is selected yet. The value is written at the end of onPageSelected, shifted
     * by addTabSpec, and cleared by reset.
     */
    private int mCurrentTabIndex;

    public FragmentTabHost(Context context) {
        super(context);
        // The default height is set before init so the attribute lookup can fall back to it.
        mTabHeight = (int) getResources().getDimension(R.dimen.default_gap_100);
        init(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabHeight = (int) getResources().getDimension(R.dimen.default_gap_100);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the inflated layout to this host puts the tab container in place before the
        // pager, which initViewPager adds later.
        mInflater.inflate(R.layout.fragment_tabhost, this, true);

        mTabWidgetView = findViewById(R.id.tabcontainer);

        if (attrs != null) {
            // attribute indices within R.styleable.FragmentTabHost
            TypedArray attsArray = context.obtainStyledAttributes(attrs, R.styleable.FragmentTabHost);
            mTabMode = attsArray.getInt(0, MODE_TOP);
            mSmoothScroll = attsArray.getBoolean(8, false);
            mScrollable = attsArray.getBoolean(9, true);
            mDefaultSelect = attsArray.getInt(10, 0);
            mTabHeight = (int) attsArray.getDimension(2, mTabHeight);
            // The widget reads its own attributes from the same array before it is recycled,
            // because a recycled TypedArray must not be read.
            mTabWidgetView.applayAttr(attsArray);
            attsArray.recycle();
        }
        mCurrentTabIndex = -1;
        mCurentTabSpec = null;
        // Relies on the inflated container already having layout params.
        mTabWidgetView.getLayoutParams().height = mTabHeight;
    }

    /**
     * Must run before initViewPager, which passes mFragmentManager to the adapter, and before any
     * tab click, since this call registers the host as the click listener.
     */
    public void setup(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        mTabWidgetView.setTabSelectionListener(this);
    }

    /**
     * Changes the list and the indicator, and notifies the pager once it exists.
     */
    public void removeTabSpec(TabSpec spec) {
        mTabSpecs.remove(spec);
        // A spec's indicator view may be null, so removing it from the row is guarded.
        if (spec.mIndicatorView != null) {
            mTabWidgetView.removeView(spec.mIndicatorView);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public void addTabSpec(TabSpec spec) {
        addTabSpec(spec, -1);
    }

    /**
     * An index of -1 appends the tab; any other index inserts it at that position in both the
     * indicator row and the list, so the two stay aligned. A null fragment throws, and a spec
     * already present only refreshes the adapter.
     */
    public void addTabSpec(TabSpec tabSpec, int index) {

        if (tabSpec.mIndicatorView == null) {
        }

        if (tabSpec.mContentFragment == null) {
            throw new IllegalArgumentException("you must create the tab content");
        }

        // TabSpec does not override equals, so this check matches the same instance only.
        if (mTabSpecs.contains(tabSpec)) {
            if (mPagerAdapter != null) {
                mPagerAdapter.notifyDataSetChanged();
            }
            return;
        }
        // LinearLayout.addView treats -1 as append, which matches the list append below.
        mTabWidgetView.addView(tabSpec.mIndicatorView, index);

        if (index == -1) {
            mTabSpecs.add(tabSpec);
        } else {
            mTabSpecs.add(index, tabSpec);
        }

        // shift the current index when inserting at or before it
        if (mCurrentTabIndex != -1 && index != -1 && index <= mCurrentTabIndex) {
            // Example: with tab 2 current, inserting at 1 or 2 makes it 3, so it still names the
            // same spec; inserting at 3 or appending leaves it at 2.
            mCurrentTabIndex++;
        }

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the list is emptied; indicator views, the adapter and the current index stay as they
     * are, unlike in reset.
     */
    public void clearTabs() {
        mTabSpecs.clear();
    }

    public void enableScroll() {
        setScrollable(true);
    }

    public void disableScroll() {
        setScrollable(false);
    }

    /**
     * Safe to call before initViewPager, because the flag is stored and applied when the pager is
     * created.
     */
    private void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
        if (mViewPager != null) {
            mViewPager.setScrollable(scrollable);
        }
    }

    /**
     * Needs setup to have run first. Any earlier pager is removed and replaced by a new pager and
     * adapter over the same list.
     */
    public void initViewPager() {
        if (mViewPager != null) {
            removeView(mViewPager);
        }

        mViewPager = new ScrollControlViewPager(mContext);
        mViewPager.setScrollable(mScrollable);
        mViewPager.setId(R.id.tab_content);
        // A height of 0 with weight 1 lets the pager take all the vertical space the tab row
        // leaves.
        mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (mTabMode == MODE_TOP) {
            addView(mViewPager);
        } else {
            addView(mViewPager, 0);
        }
        // Keeps every page alive: 5 tabs give a limit of 4. With one tab the limit is 0, which
        // ViewPager raises to its default of 1.
        mViewPager.setOffscreenPageLimit(mTabSpecs.size() - 1);
        mViewPager.setOnPageChangeListener(this);
        mPagerAdapter = new FragmentAdapter(mFragmentManager, mTabSpecs);

        mViewPager.setAdapter(mPagerAdapter);
        // Selection comes last because setCurrentTab needs mViewPager to exist.
        setCurrentTab(mDefaultSelect);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Needs initViewPager to have run. An out-of-range index changes nothing and returns false;
     * otherwise it returns whether the target tab shows a tip. mCurrentTabIndex is not updated
     * here but by onPageSelected.
     */
    public boolean setCurrentTab(int index) {
        boolean hasTip = false;
        if (index >= 0 && index < mTabSpecs.size()) {
            TabSpec tabspec = mTabSpecs.get(index);
            mCurentTabSpec = tabspec;
            mTabWidgetView.setCurrentTab(index,true);
            mViewPager.setCurrentItem(index, mSmoothScroll);
            hasTip = hasTip(index);
        }
        return hasTip;
    }

    /**
     * Moves only the indicator; the pager, the current spec and the current index stay unchanged.
     */
    public void setSelectedTag(int index) {
        mTabWidgetView.setCurrentTab(index, true);
    }

    /**
     * Selects the first tab whose mType matches. If none matches, tab 0 is chosen only when
     * nothing is selected yet; otherwise the selection stays.
     */
    public void setCurrentTabByType(int type) {
        int index = -1;
        for(int i = 0, size = mTabSpecs.size(); i < size; i++){
            if(type == mTabSpecs.get(i).mType){
                index = i;
                break;
            }
        }
        
        if(index != -1){
            setCurrentTab(index);
        }else if(mCurrentTabIndex == -1){
            setCurrentTab(0);
        }
    }

    @Override
    public void onTabSelectionChanged(int tabIndex, boolean clicked) {
        boolean isOld = false;
        // before any selection, treat the first tab as current
        if (mCurrentTabIndex < 0) {
            mCurrentTabIndex = 0;
        }
        // ViewPager does not report reselecting its current page. So when the clicked tab is
        // already current, onPageSelected is called directly below, which makes the fragment get
        // onDupSelected. Before any selection, clicking tab 0 counts as a reselect.
        if (mCurrentTabIndex == tabIndex) {
            isOld = true;
        }
        boolean hasTip = setCurrentTab(tabIndex);
        if (isOld) {
            onPageSelected(tabIndex, hasTip);
        }
    }

    public void setTabWidgetBackgroundColor(int color) {
        mTabWidgetView.setBackgroundColor(color);
    }

    /**
     * get current tab index
     * 
     * @return current tab index
     */
    public int getCurrentTabIndex() {
        return mCurrentTabIndex;
    }

    /**
     * get current tab type
     * 
     * @return current tab type, or -1 if there is none
     */
    public int getCurrentTabType() {
        return mCurrentTabIndex >= 0 && mCurrentTabIndex < mTabSpecs.size() ? mTabSpecs.get(mCurrentTabIndex).mType : -1;
    }

    /**
     * get current fragment
     */
    public Fragment getCurrentFragment() {
        // Can return the fragment of a tab that was just requested and not yet confirmed by
        // onPageSelected.
        return mCurentTabSpec != null ? mCurentTabSpec.mContentFragment : null;
    }

    /**
     * get tab spec by index
     */
    public TabSpec getTabSpec(int index) {
        return index >= 0 && index < mTabSpecs.size() ? mTabSpecs.get(index) : null;
    }

    /**
     * get tab spec by type
     */
    public TabSpec getTabSpecByType(int type) {
        for(TabSpec s : mTabSpecs){
            if(type == s.mType){
                return s;
            }
        }
        return null;
    }

    /**
     * reset all tab item
     */
    public void reset() {
        // Needs initViewPager to have run, because it uses both mViewPager and mPagerAdapter.
        // Fragment tags are looked up before the list is cleared, since getItemId reads from the
        // list.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0, size = mTabSpecs.size(); i < size; i++) {
            Fragment fragment = mFragmentManager.findFragmentByTag(makeFragmentName(mViewPager.getId(), mPagerAdapter.getItemId(i)));
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        // Allowing state loss lets reset run after the activity state is saved; the removal may
        // then be missing after a restore.
        ft.commitAllowingStateLoss();
        mTabSpecs.clear();
        mPagerAdapter.notifyDataSetChanged();
        mCurentTabSpec = null;
        mCurrentTabIndex = -1;
        mTabWidgetView.reset();
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives its fragments, for example
     * android:switcher:V:N for pager id V and item id N.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public FragmentTabWidget getTabWidget() {
        return mTabWidgetView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the indicator by the scroll fraction; for example, position 1 with offset 0.5 is
        // halfway between tabs 1 and 2.
        mTabWidgetView.changeLeft(position, positionOffset);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int index) {
        // Pager-driven selections work out the tip state here; the click path passes it in
        // directly.
        boolean tip = hasTip(index);
        onPageSelected(index, tip);
    }
    
    /**
     * The outside listener hears first. The new index is then compared with the old
     * mCurrentTabIndex, which is saved as mLastTabIndex and overwritten only at the end, so that
     * comparison stays valid. index must be within mTabSpecs, or get throws.
     */
    public void onPageSelected(int index, boolean hasTip) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(index);
        }
        boolean isChange = true;
        if(index == mCurrentTabIndex){
            isChange = false;
        }

        mLastTabIndex = mCurrentTabIndex;
        mCurentTabSpec = mTabSpecs.get(index);
        mTabWidgetView.setCurrentTab(index,false);
        // The fragment's view can still be null if it has not been created, which the matrix reset
        // below checks for.
        ViewGroup vg = (ViewGroup) mCurentTabSpec.mContentFragment.getView();
        if (mCurentTabSpec.mContentFragment instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) (BaseFragment) mCurentTabSpec.mContentFragment;
            try{
                // A different index calls onShow with the tip state; the same index (the reselect
                // path) calls onDupSelected. Exceptions from either are caught, so the index
                // update below still runs.
                if (isChange) {
                    fragment.onShow(hasTip);
                } else {
                    fragment.onDupSelected();
                }
            }catch(Exception e){
                
            }
        }
        // reset matrix;
        if (vg != null && vg.getChildCount() > 0) {
            View view = vg.getChildAt(0);
            if (view instanceof FragmentTabRootView) {
                FragmentTabRootView rootView = (FragmentTabRootView) view;
                // Restores an identity look (no translation, scale 1, alpha 0), so a page does not
                // keep a zoom transform left over from scrolling.
                rootView.refreshMatrix(0f, 0f, 1f, 1f, 0, 0, 0);
            }
        }

        mCurrentTabIndex = index;
    }

    /**
     * Zooms a page's FragmentTabRootView child about its centre. Scale falls from 1 at position 0
     * to MIN_SCALE at ±1, and alpha rises from 0 to MIN_ALPHA.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.87f;
        private static final int MIN_ALPHA = 128;

        @Override
        public void transformPage(View view, float position) {
            View view1 = ((ViewGroup) view).getChildAt(0);
            if (view1 instanceof FragmentTabRootView) {
                int pageWidth = view1.getWidth();
                int pageHeight = view1.getHeight();
                FragmentTabRootView rootView = (FragmentTabRootView) view1;
                float transx = 0f, transy = 0f, scalex = 0f, scaley = 0f;
                int alpha = 0;
                if (position < -1) {
                    // [-Infinity,-1)

                } else if (position <= 1) {
                    // [-1,1]
                    float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    // Example: position 0.5 gives scaleFactor 0.87 + 0.13 * 0.5 = 0.935 and alpha
                    // 64. For a 1080x1920 page, horzMargin is 35.1 and vertMargin is 62.4.
                    alpha = (int) (MIN_ALPHA * Math.abs(position));
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    // Pages on the left shift right and pages on the right shift left; the example
                    // above gives transx = -(35.1 - 31.2) = -3.9.
                    if (position < 0) {
                        transx = (horzMargin - vertMargin / 2);
                    } else {
                        transx = -(horzMargin - vertMargin / 2);
                    }
                    scalex = scaleFactor;
                    scaley = scaleFactor;
                } else {
                    // (1,+Infinity]
                }
                rootView.refreshMatrix(transx, transy, scalex, scaley, pageWidth / 2, pageHeight / 2, alpha);
            }
        }
    }

    /**
     * This class represents a tab to be added to the TabWidget.
     */
    public static class TabSpec {
        /**
         * addTabSpec requires this fragment. The indicator view goes into the tab row, and mType
         * is what the type lookups match, first match winning.
         */
        public Fragment mContentFragment;
        public View mIndicatorView;
        public int mType;
    }

    /**
     * a inner adapter to link viewpager
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * Shares the host's list, so adds and removals there show up here once
         * notifyDataSetChanged is called.
         */
        private List<TabSpec> specs;
        private int mPrimaryPosition = -1;
        public FragmentAdapter(FragmentManager fm, List<TabSpec> specs) {
            super(fm);
            this.specs = specs;
        }

        @Override
        public Fragment getItem(int index) {
            return specs.get(index).mContentFragment;
        }

        @Override
        public long getItemId(int position) {
            // Deriving the id from the fragment instance ties each fragment tag to its fragment
            // rather than to a position, so after an insert a position never reuses another tab's
            // cached fragment, and reset can find the tags.
            return specs.get(position).mContentFragment.hashCode();
        }

        @Override
        public int getCount() {
            return specs.size();
        }
        
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if(mPrimaryPosition != position){
                // The old position may be past the end after tabs were removed, so it is
                // range-checked first.
                if(mPrimaryPosition != -1 && mPrimaryPosition < specs.size()){
                    ((BaseFragment)getItem(mPrimaryPosition)).setPrimary(false);
                }
                mPrimaryPosition = position;
                ((BaseFragment)object).setPrimary(true);
            }
        }
    }

    /**
     * add notify tip for index tab
     * 
     * @param index
     */
    public void showNotify(int index, int num, boolean showNum) {
        View view = mTabWidgetView.getChildAt(index);
        FragmentTabIndicator.FragmentTapTip mTip = new FragmentTabIndicator.FragmentTapTip();

        if (showNum == true) {
            dismissNotify(index);
            TextView tipView = new TextView(mContext);
            tipView.setGravity(Gravity.CENTER);
            tipView.setBackgroundResource(R.drawable.icon_remind_red_bg);
            tipView.setText(String.valueOf(num));
            tipView.setTextColor(getResources().getColor(R.color.white));
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_size_20));
            mTip.view = tipView;
            if (index == 1) {
                mTip.offsetX = (0);
            } else if (index == 4) {
                mTip.offsetX = (0);
            }
        } else {
            if (num <= 0) {
                dismissNotify(index);
                return;
            } else if (!hasTip(index)) {
                ImageButton tipView = new ImageButton(mContext);
                tipView.setScaleType(ImageView.ScaleType.CENTER);
                tipView.setImageResource(R.drawable.icon_remind_red_s_bg);
                tipView.setBackgroundResource(0);
                int x = (int) getResources().getDimensionPixelSize(R.dimen.default_gap_4);
                int y = (int) getResources().getDimensionPixelSize(R.dimen.default_gap_3);
                tipView.setPadding(x, y, 0, 0);
                mTip.view = tipView;
            } else {
                return;
            }
        }

        // The tip attaches only when the child is a FragmentTabIndicator. It is stored under the
        // single key "key", which dismissNotify and hasTip also use.
        if (view instanceof FragmentTabIndicator) {
            ((FragmentTabIndicator) view).addTip("key", mTip);
        }
    }

    /**
     * remove the tip of the index tab
     * 
     * @param index
     * @return true if a tip was removed
     */
    public boolean dismissNotify(int index) {
        // Returns true only when a tip was actually stored under "key"; a child that is not an
        // indicator gives false.
        View view = mTabWidgetView.getChildAt(index);
        if (view instanceof FragmentTabIndicator) {
            return ((FragmentTabIndicator) view).removeTip("key") != null;
        } else {
            return false;
        }
    }

    /**
     * has the tip
     */
    public boolean hasTip(int index) {
        // Looks up the indicator with getViewByIndex, while showNotify and dismissNotify use
        // getChildAt.
        View view = mTabWidgetView.getViewByIndex(index);
        if (view instanceof FragmentTabIndicator) {
            return ((FragmentTabIndicator) view).hasTip("key");
        } else {
            return false;
        }
    }
}
