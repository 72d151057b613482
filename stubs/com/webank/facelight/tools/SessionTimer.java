// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.SessionTimer (the time limit of one verify session).
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SessionTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long timeoutMillis;
    private boolean expired;
    private final Runnable expire = () -> expired = true;

    public SessionTimer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void start(Context context) {
        expired = false;
        handler.removeCallbacks(expire);
        handler.postDelayed(expire, timeoutMillis);
    }

    public void cancel() {
        handler.removeCallbacks(expire);
    }

    public boolean isExpired() {
        return expired;
    }
}
