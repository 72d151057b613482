/*
 * Started service that throttles polling: a start command calls requestImmediatePoll on the
 * PollingManager instance only if more than 30 seconds have passed since its last such call.
 * Binding is not supported.
 */
package cn.peldarel.baobao.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.adk.core.connection.PollingManager;

public class PollingService extends Service {
    private static final int POLL_INTERVAL_SECONDS = 30;
    private long currentTime = 0;
    private long lastPollTime = 0;

    private boolean isPollDue() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        currentTime = nowSeconds;
        // The check is strictly greater, and the time read here is what onStartCommand stores:
        // after a poll at second 1000, a start at 1030 is skipped and one at 1031 polls.
        return nowSeconds - lastPollTime > POLL_INTERVAL_SECONDS;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        if (!isPollDue()) {
            return result;
        }
        PollingManager.getInstance().requestImmediatePoll();
        lastPollTime = currentTime;
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
