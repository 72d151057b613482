/*
 * Adds nothing of its own: each constructor forwards either a type and subtype or a single command
 * code to BaseWaterFlowMessage.
 */
package cn.peldarel.baobao.home.relate.message;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class RelateRequestMessage extends BaseWaterFlowMessage{

    public RelateRequestMessage(int type, int subType) {
        super(type, subType);
    }
    public RelateRequestMessage(int cmdType) {
        super(cmdType);
    }
}
