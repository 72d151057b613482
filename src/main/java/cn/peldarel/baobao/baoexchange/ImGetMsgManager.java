/*
 * Keeps a single process-wide record of the chat balance, the polling switch, the last update time
 * and a retry count. Other code sets these values, and the dialog reads the balance.
 * consumeRemaining lowers the balance, never letting it go below zero. When the balance drops
 * below one chat's price while polling is allowed, it asks PollingManager for an immediate poll.
 */
package cn.peldarel.baobao.baoexchange;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.connection.PollingManager;

public class ImGetMsgManager {


    private long remaining = 0;
    private int pollingEnabled = 1;  // 1: 可以轮询, 0: 禁止轮询
    private long lastUpdateTime = 0;
    private int retryCount = 0;
    private static ImGetMsgManager instance;

    private ImGetMsgManager() {

    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static ImGetMsgManager getInstance() {
        if (instance == null) {
            instance = new ImGetMsgManager();
        }
        return instance;
    }

    /**
     * With a balance of 8 and consumeNum 10, the balance first becomes -2 and is clamped to 0;
     * with a price of 5 and polling allowed, 0 < 5 triggers an immediate poll.
     */
    public void consumeRemaining(long consumeNum) {
        remaining -= consumeNum;
        if (remaining < 0) remaining = 0;
        long chatPrice = StategyManager.sharedInstance2().getChatPrice();
        // A price of zero or less never triggers a poll, and neither does a polling flag of 0.
        if(pollingEnabled != 0 &&  chatPrice > 0 && remaining < chatPrice){
            PollingManager.getInstance().requestImmediatePoll();
        }
    }
    /**
     * True when the balance covers at least one chat; with a price of 0, any non-negative balance
     * counts.
     */
    public boolean isQuotaReached(){
        long chatPrice = StategyManager.sharedInstance2().getChatPrice();
        return remaining >= chatPrice;
    }

    public long getRemaining() {
        return remaining;
    }

    public int getPollingEnabled() {
        return pollingEnabled;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }



    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    public void setPollingEnabled(int pollingEnabled) {
        this.pollingEnabled = pollingEnabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
