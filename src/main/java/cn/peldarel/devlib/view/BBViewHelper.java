/*
 * Climbs parent links from a view for as long as the parent is itself a View, then returns the
 * topmost one, or the view itself when it has no View parent.
 */
package cn.peldarel.devlib.view;

import android.view.View;

/**
 * 与View有关的帮助类类
 *
 */
public class BBViewHelper {

    /**
     * 查找当前的真实的根元素
     */
    public static View findRootView(View view) {
        View v = view;

        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
        }

        return v;
    }

}
