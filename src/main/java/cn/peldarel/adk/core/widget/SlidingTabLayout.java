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
}
