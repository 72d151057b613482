package cn.peldarel.adp.widget;

import android.view.MotionEvent;

/**
 * Sees every touch event of a view before the view handles it.
 */
public interface OnPreTouchListener {
    void onPreTouch(MotionEvent event);
}
