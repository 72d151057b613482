// Stand-in for WoWoViewPager's WoWoViewPagerAdapter: a fragment pager adapter. Callers override the count and the page
// either by name (getCount, getItem) or under the shrunk names they were built against (e or a; v or c).
package com.nightonke.wowoviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class WoWoViewPagerAdapter extends FragmentPagerAdapter {
    public WoWoViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return e();
    }

    public int e() {
        return a();
    }

    public int a() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return v(position);
    }

    public Fragment v(int position) {
        return c(position);
    }

    public Fragment c(int position) {
        throw new IllegalStateException("The adapter gives no page " + position);
    }
}
