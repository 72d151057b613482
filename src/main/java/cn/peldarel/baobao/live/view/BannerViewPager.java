/*
 * ViewPager with the two standard constructors and a package-visible loopEnabled flag that starts
 * false.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    boolean loopEnabled = false;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
