/*
 * Reads the system brightness level and mode from the system settings, and overrides brightness
 * for one window only.
 */
package com.cyranor.utilslibrary.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness: getSystemBrightness the system brightness (0-255), getSystemBrightnessMode the
 * system brightness mode (1 automatic), setWindowBrightness sets this window's brightness (0-255; negative follows the system).
 */
public class BrightnessUtils {
    public static int getSystemBrightness(Activity activity) {
        // A missing setting reads as 255, full brightness.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static int getSystemBrightnessMode(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public static void setWindowBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Levels map to the window's 0-1 scale, and values above 255 clamp to 1: 128 gives about
        // 0.502. A negative level clears the override.
        params.screenBrightness = brightness < 0
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.min(brightness, 255) / 255f;
        // Changes to the attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
