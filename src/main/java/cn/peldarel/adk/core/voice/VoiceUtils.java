package cn.peldarel.adk.core.voice;

import android.content.pm.PackageManager;

import cn.peldarel.adk.TbadkApplication;

/**
 * Texts for the voice recorder and player, read from the application's resources, and whether
 * the device can switch voice playback between speaker and earpiece.
 */
public class VoiceUtils {

    public static String getString(int resId) {
        return TbadkApplication.getInst().getString(resId);
    }

    /**
     * The message shown for a voice error, given as a string resource.
     */
    public static String getMessage(int resId) {
        return getString(resId);
    }

    /**
     * Only a device with telephony has an earpiece to switch playback to.
     */
    public static boolean isSupported() {
        return TbadkApplication.getInst().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
