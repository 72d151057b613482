// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.TimeoutWatcher (watches the time limit of the verify screen).
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TimeoutWatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long timeoutMillis;
    private boolean timedOut;
    private final Runnable timeout = () -> timedOut = true;

    public TimeoutWatcher(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void start(Context context) {
        timedOut = false;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMillis);
    }

    public void stop() {
        handler.removeCallbacks(timeout);
    }

    public boolean isTimedOut() {
        return timedOut;
    }
}
