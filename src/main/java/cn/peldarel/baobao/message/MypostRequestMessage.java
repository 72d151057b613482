/*
 * Request message for a post list. Both constructors pass straight to BaseWaterFlowMessage, and
 * the second also passes isRefresh on unchanged.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class MypostRequestMessage  extends BaseWaterFlowMessage{

    public MypostRequestMessage(int cmd) {
        super(cmd);
    }

    public MypostRequestMessage(int cmd, int isRefresh) {
        super(cmd,isRefresh);
    }
}
