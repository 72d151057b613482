package net.ixvaza.streaming.rtmp;

import android.util.Log;

/**
 * Frame-rate figures of the last render session; report() writes them to the log.
 */
public class GPUStatistics {
    public static volatile int averageFps;
    public static volatile int durationSeconds;

    public static void report() {
        Log.i("GPUStatistics", "averageFps=" + averageFps + " durationSeconds=" + durationSeconds);
    }
}
