package cn.peldarel.adk.core.util;

import android.content.Context;
import android.os.Vibrator;

import cn.peldarel.adk.TbadkApplication;

/**
 * Short vibrations, e.g. when a call rings or connects.
 */
public class VibrationHelper {

    /**
     * Vibrates once for the given milliseconds; a device without a vibrator does nothing.
     */
    public static void vibrat(long milliseconds) {
        Vibrator vibrator = (Vibrator) TbadkApplication.getInst().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
