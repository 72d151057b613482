// Stand-in for WoWoViewPager (com.nightonke.wowoviewpager): the pager itself, without WoWo's page-scroll animations,
// which no caller sets up.
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WoWoViewPager extends ViewPager {
    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WoWoViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }
}
