/*
 * Watches for the platform's close-system-dialogs broadcast and turns its "reason" extra into
 * listener calls. A "homekey" reason calls onHomePressed, and "recentapps" calls
 * onRecentAppsPressed. The receiver is registered and unregistered through the context given at
 * construction, so register must come before unregister. The listener is read on each broadcast,
 * so it can be set or changed at any time.
 */
package cn.peldarel.baobao.live.broadcast.record;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class HomeWatcher {
    private Context context;
    private IntentFilter filter;
    private OnHomePressedListener pressedListener;
    private InnerRecevier receiver;

    class InnerRecevier extends BroadcastReceiver {

        /**
         * The values compared against the broadcast's "reason" extra; any other reason is ignored.
         */
        final String reasonKey = "reason";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra(reasonKey);
                // Broadcasts with no reason, or with no listener set, only log or do nothing.
                if (reason != null) {
                    Log.i("HomeWatcher", "action:" + action + ",reason:" + reason);
                    if (pressedListener != null) {
                        if (reason.equals(homeKeyValue)) {
                            pressedListener.onHomePressed();
                        } else if (reason.equals(recentAppsValue)) {
                            pressedListener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    }

    public interface OnHomePressedListener {
        //home key
        void onHomePressed();
        //long press home key or activity switch
        void onRecentAppsPressed();
    }

    /**
     * The receiver and filter are created once here and reused for each register call.
     */
    public HomeWatcher(Context context) {
        this.context = context;
        receiver = new InnerRecevier();
        filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.pressedListener = listener;
    }

    /**
     * Registers on the construction context; unregister on that same context must follow, or the
     * system keeps delivering to this receiver.
     */
    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException when the receiver is not
     * currently registered, so call this only after register.
     */
    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
