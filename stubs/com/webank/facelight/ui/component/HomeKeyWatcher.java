// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.HomeKeyWatcher (tells when the Home key is pressed,
// from the system's close-dialogs broadcast).
package com.webank.facelight.ui.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    public interface HomeKeyCallback {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private static final String REASON = "reason";
    private static final String REASON_HOME = "homekey";
    private static final String REASON_RECENT = "recentapps";

    private final Context context;
    private OnHomePressedListener pressedListener;
    private HomeKeyCallback callback;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String reason = intent.getStringExtra(REASON);
            if (REASON_HOME.equals(reason)) {
                if (pressedListener != null) pressedListener.onHomePressed();
                if (callback != null) callback.onHomePressed();
            } else if (REASON_RECENT.equals(reason)) {
                if (pressedListener != null) pressedListener.onHomeLongPressed();
                if (callback != null) callback.onHomeLongPressed();
            }
        }
    };
    private boolean watching;

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.pressedListener = listener;
    }

    public void setHomeKeyCallback(HomeKeyCallback callback) {
        this.callback = callback;
    }

    public void startWatch() {
        if (!watching) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
            watching = true;
        }
    }

    public void stopWatch() {
        if (watching) {
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }
}
