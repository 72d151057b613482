/*
 * Water-flow request message with no members of its own; the constructors take a command id,
 * optionally preceded by a message id.
 */
package cn.peldarel.baobao.home.location.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class LocationRequestMessage extends BaseWaterFlowMessage {
    public LocationRequestMessage(int cmd) {
        super(cmd);
    }
    public LocationRequestMessage(int msgId, int cmd) {
        super(msgId,cmd);
    }
}
