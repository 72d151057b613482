/*
 * Runs a repeating sync of the latest feed while the app is in the foreground, and keeps a
 * per-whisper cache that carries counts across refreshes. Each Handler tick with what 1 sends a
 * command-1002002 request and schedules the next tick, so refreshNow starts a loop. The loop ends
 * on stopSync, or when a tick tries to reschedule while the app is in the background. Items stored
 * with cacheWhispers or cacheWhisper later lend their baobaoNum and replyNum to fresh copies
 * through restoreCounts.
 */
package cn.peldarel.baobao.home.latest.sync;

import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.lib.util.BdNetUtil;

import java.util.HashMap;

public class LatestManager {

    private static LatestManager instance;

    private HashMap<Long, WhisperData> whisperMap = new HashMap<>();

    private long currentWId = 0L;

    /**
     * The Handler is created with the Looper of the thread that first calls getInstance. Returning
     * false lets Handler.handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                sendSyncRequest();
                scheduleNextSync();
            }
            return false;
        }
    });

    public static LatestManager getInstance() {
        if (instance == null) {
            instance = new LatestManager();
        }
        return instance;
    }

    public void setWId(long wId) {
        this.currentWId = wId;
    }

    public void stopSync() {
        // Passing null clears every pending message, which ends the loop until refreshNow runs
        // again.
        handler.removeCallbacksAndMessages(null);
    }

    public void refreshNow() {
        // Dropping the pending tick first keeps only one scheduled request in the loop.
        handler.removeMessages(1);
        sendSyncRequest();
        scheduleNextSync();
    }

    private void sendSyncRequest() {
        HttpMessage msg = new HttpMessage(1002002);
        msg.addParam("wId", String.valueOf(currentWId));
        msg.addParam("class", SharedPreferenceHelper.getString("config_key_class_v1"));
        // Tab index 1 selects the city scope; any other value selects all.
        if(SharedPreferenceHelper.getInt("home_tab_index") == 1){
            msg.addParam("scope","city");
        }else{
            msg.addParam("scope","all");
        }
        MessageManager.getInstance().sendMessage(msg);
    }

    public void cacheWhisper(WhisperData data) {
        if (data == null) return;
        whisperMap.put(data.wId, data);
    }

    public void restoreCounts(WhisperData data) {
        if (data == null) return;
        long wId = data.wId;
        if (whisperMap.containsKey(wId)) {
            WhisperData cachedData = whisperMap.get(wId);
            if (cachedData != null) {
                data.baobaoNum = cachedData.baobaoNum;
                data.replyNum = cachedData.replyNum;
                // Removing the entry means a cached item restores counts only once.
                whisperMap.remove(wId);
            }
        }
    }

    public void cacheWhispers(BaseWaterFlowData data) {
        if (data == null) return;
        // The map is replaced rather than merged, so items from any earlier list are dropped.
        whisperMap.clear();
        for (WhisperData item : data.getListData().getWhisper()) {
            whisperMap.put(item.wId, item);
        }
    }

    private void scheduleNextSync() {
        // If the config is missing or reading it throws, time stays 0 and the floor below raises
        // it to 10. For example, a Wi-Fi interval of 30 gives a 30000 ms delay.
        int time = 0;
        try {
            if (StategyManager.sharedInstance().getStategyData() != null && StategyManager.sharedInstance().getStategyData().conf != null) {
                if (BdNetUtil.getNetType() == BdNetUtil.NetTpyeEnmu.WIFI) {
                    time = StategyManager.sharedInstance().getStategyData().conf.whisperSyncIntervalWifi;
                } else {
                    time = StategyManager.sharedInstance().getStategyData().conf.whisperSyncIntervalNonWifi;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sync interval is at least 10 seconds
        if (time < 10) {
            time = 10;
        }
        handler.removeMessages(1);
        // In the background nothing is rescheduled, so the loop stops after this tick.
        if (!ActivityStateManager.getInstance().isForeground()) {
            return;
        }
        handler.sendEmptyMessageDelayed(1, (long) time * 1000);
    }
}
