/*
 * Request message that only forwards its command, and optionally an id, to BaseWaterFlowMessage.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class RemindRequestMessage extends BaseWaterFlowMessage {

    public RemindRequestMessage(int cmd) {
        super(cmd);
    }

    public RemindRequestMessage(int cmd, int id) {
        super(cmd, id);
    }
}
