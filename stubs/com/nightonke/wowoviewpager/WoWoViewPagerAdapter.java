// Stand-in for WoWoViewPager's WoWoViewPagerAdapter: a fragment pager adapter; callers override getCount and getItem.
package com.nightonke.wowoviewpager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WoWoViewPagerAdapter extends FragmentPagerAdapter {
    public WoWoViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
