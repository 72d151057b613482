// Stand-in for the WeBank face-verify SDK: com.webank.normal.thread.ThreadOperate (runs work on the main thread).
package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadOperate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadOperate() {
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void runOnUiThreadDelay(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }
}
