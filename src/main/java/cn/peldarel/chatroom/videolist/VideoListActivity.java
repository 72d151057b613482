/*
 * A screen with two swipeable pages of VideoListFragment, created with arguments 0 and 1, under a
 * sliding tab strip. The fragment list is filled before the adapter is attached. The adapter
 * writes back whichever fragment the FragmentManager actually shows, so filter clicks reach the
 * live page. The tab index is saved on every select or reselect and restored on create. The filter
 * button is hidden on the first tab and shown on the others.
 */
package cn.peldarel.chatroom.videolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.prefs.SharedPrefs;
import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.core.widget.OnTabSelectListener;
import cn.peldarel.chatroom.AppResources;

import java.util.ArrayList;

public class VideoListActivity extends BaseActivity implements OnTabSelectListener {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles;
    private View filterButton;
    private View backButton;
    private final String lastTabKey = "last_video_tab";
    /**
     * Indexed by page position. Its size is the adapter's page count, so it must be filled before
     * setAdapter.
     */
    private ArrayList<VideoListFragment> fragments = new ArrayList<VideoListFragment>();
    private VideoPagerAdapter pagerAdapter;

    private class VideoPagerAdapter extends FragmentPagerAdapter {
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public VideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment the FragmentManager already holds, for
            // example after the activity is recreated, instead of calling getItem. The list entry
            // is therefore replaced so it points at that instance.
            VideoListFragment fragment = (VideoListFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public VideoListFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        // If this activity already exists in the task, it is brought to the front rather than
        // created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.video_list_activity_layout);

        initViews();
    }

    private void initViews() {
        fragments.add(VideoListFragment.newInstance(0));
        fragments.add(VideoListFragment.newInstance(1));

        tabLayout = findViewById(AppResources.id.tab_layout);
        viewPager = findViewById(AppResources.id.view_pager);
        pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        filterButton = findViewById(AppResources.id.fliter_btn);
        backButton = findViewById(AppResources.id.back);
        backButton.setOnClickListener(this);
        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as there are fragments.
        tabTitles = getResources().getStringArray(AppResources.array.video_tab_titles);
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setOnTabSelectListener(this);

        // The saved tab sets both the filter button's visibility and the starting page. With
        // nothing saved, the screen opens on page 0 with the button hidden.
        int tabIndex = SharedPrefs.getInt(lastTabKey, 0);
        filterButton.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
        filterButton.setOnClickListener(this);

        viewPager.setCurrentItem(tabIndex);
        // A limit of 2 keeps pages up to two positions away alive, and with only two pages that
        // keeps both fragments attached.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View view) {
        if (backButton == view) {
            finish();
        } else if (filterButton == view) {
            // Uses the list entry that instantiateItem keeps current, so the request reaches the
            // fragment on screen.
            fragments.get(viewPager.getCurrentItem()).showFilter();
        }
    }

    @Override
    public void onTabSelect(int position) {
        filterButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        SharedPrefs.putInt(lastTabKey, position);
    }

    @Override
    public void onTabReselect(int position) {
        filterButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        SharedPrefs.putInt(lastTabKey, position);
    }
}
