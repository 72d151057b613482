/*
 * Raw-typed request message with its own refresh flag, defaulting to true, which the overridden
 * accessors use in place of the parent's field.
 */
package cn.peldarel.adk.base.message;

public class BaseWaterFlowMessage extends BBBaseHttpMessage {
    private boolean isRefresh = true;

    public BaseWaterFlowMessage(int cmd) {
        super(cmd);
    }

    public BaseWaterFlowMessage(int cmd, int type) {
        super(cmd, type);
    }

    @Override
    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
