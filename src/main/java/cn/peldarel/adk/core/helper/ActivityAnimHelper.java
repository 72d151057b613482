/*
 * Sets an activity's enter and exit transition animations, doing nothing when the activity is
 * null.
 */
package cn.peldarel.adk.core.helper;

import android.app.Activity;

public class ActivityAnimHelper {
    
    /*
     * 设置Activity的启动页面动画
     */
    public static void addStartAnim(Activity activity, int enter, int exit) {
        if (activity != null) {
            activity.overridePendingTransition(enter, exit);
        }
    }
    
}
