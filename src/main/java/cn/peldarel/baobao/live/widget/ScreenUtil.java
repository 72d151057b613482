/*
 * Keeps the largest screen height reported so far, also storing it through SharedPreferenceHelper
 * and reading it back on first use.
 */
package cn.peldarel.baobao.live.widget;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;

public class ScreenUtil {
    public static int screenHeight=-1;

    public static int updateScreenHeight(int value){
        // −1 means not yet read; a missing stored value reads as 0.
        if(screenHeight<0){
            screenHeight= SharedPreferenceHelper.getInt("screenutil_view_screen_height", 0);
        }

        if(value>screenHeight){
            screenHeight=value;
            SharedPreferenceHelper.putInt("screenutil_view_screen_height", value);
        }

        return screenHeight;
    }
}
