/*
 * Builds and sends a polling request carrying the last message id, whether the app is live, and
 * the current page mode. loadData sends nothing and returns false when there is no request message
 * or no user id. Otherwise it drops any pending request with the same command for this model
 * before sending, so at most one poll of this model waits in the queue.
 */
package cn.peldarel.baobao.chat.service;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.RandomManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.service.message.PollingRequestMessage;

public class PollingModel extends BaseModel {

    public static final String PARAM_LASTMID = "lastMId";

    public static final String PARAM_LIVE = "live";

    public static final String PARAM_PAGE = "page";

    /**
     * Subclasses may return another message; returning null makes loadData skip sending.
     */
    protected PollingRequestMessage getRequestMessage() {
        return new PollingRequestMessage(1007001);
    }

    public boolean loadData() {
        PollingRequestMessage msg = getRequestMessage();
        if (msg == null) {
            return false;
        }
        if (BBAccountMananger.sharedInstance().getUid() == null) {
            return false;
        }
        // Removes queued requests with this command tagged with this model's id.
        MessageManager.getInstance().removeMessage(msg.getCmd(), getUniqueId());

        String lastMId = String.valueOf(BBAccountMananger.sharedInstance().getLastMid());

        // Live is "1" only while the app is in the foreground and the screen is on.
        boolean isLive = !ActivityStateManager.sharedInstance().getIsBackGround()
                && ActivityStateManager.sharedInstance().getIsScreenOn();

        if(lastMId==null){
            lastMId="0";
        }

        BdLog.d("PollingModel loadData lastMId:"+lastMId);
        msg.addParam(PARAM_LASTMID, lastMId);
        msg.addParam(PARAM_LIVE, isLive ? "1" : "0");
        msg.addParam(PARAM_PAGE, RandomManager.sharedInstance().getMode());

        sendMessage(msg);
        return true;
    }
}
