// Stand-in for ImageSelector's ThemeUtil: the look of the selection badge. The "theme id" the adapters pass is the
// selected-badge drawable the caller chose (0 for the default).
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.graphics.Color;

public class ThemeUtil {
    public static int getSelectTextColor(Context context, int themeId) {
        return Color.WHITE;
    }

    public static int getSelectBackground(int themeId) {
        return themeId != 0 ? themeId : android.R.drawable.checkbox_on_background;
    }
}
