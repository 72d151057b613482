/*
 * HTTP request message that adds an isRefresh flag to the base message; the flag is true until
 * setIsRefresh changes it.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class BaseWaterFlowMessage extends BBBaseHttpMessage {

    public BaseWaterFlowMessage(int id) {
        super(id);
    }

    public BaseWaterFlowMessage(int id, int priority) {
        super(id, priority);
    }

    private boolean isRefresh = true;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
