/*
 * Schedules a single delayed background poll through PollingManager, but only when the long
 * connection is not in state 1, and lets callers cancel it. Both methods share the static
 * pollTimer, and a new start cancels the earlier timer before it creates another. lastPollTime
 * limits real poll requests to one every 30 seconds, across all starts.
 */
package cn.peldarel.baobao.chat;

import android.content.Context;

import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.connection.PollingManager;

import java.util.Timer;
import java.util.TimerTask;

public class PollingUtils {

    private static Timer pollTimer;

    /**
     * Holds the time of the last requested poll in epoch seconds; starting at 0 lets the first run
     * pass the 30-second check.
     */
    private static long lastPollTime = 0;

    /**
     * 开始轮询服务
     *
     * @param fristDelaySec 首次轮询延迟时间，单位秒
     */
    public static void startPolling(Context context, int fristDelaySec) {
        //当前长链已经连接，不需要后台拉消息，返回
        if (ConnectionStateManager.getInstance().getConnectionState() == 1) {
            return;
        }
        //停止定时拉消息任务
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = new Timer();
        // schedule(task, delay) runs the task once, not repeatedly; for example, fristDelaySec 5
        // gives a delay of 5000 ms.
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //间隔小于30秒不后台拉消息
                long now = System.currentTimeMillis() / 1000;
                // Example: with the last poll at 1000 s and this run at 1020 s, the gap is 20 <
                // 30, so the run returns without polling and leaves lastPollTime unchanged.
                if ((now - lastPollTime) < 30) {
                    return;
                }
                lastPollTime = now;
                PollingManager.getInstance().requestImmediatePoll();
            }
        }, fristDelaySec * 1000);
    }

    /**
     * 停止轮询服务
     */
    public static void stopPolling(Context context) {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }

    }

}
