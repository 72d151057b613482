/*
 * Water-flow request message with no members of its own; the constructors take a command id,
 * optionally preceded by a message id.
 */
package cn.peldarel.baobao.home.friend;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;

public class FriendWhisperRequestMessage extends BaseWaterFlowMessage {
    public FriendWhisperRequestMessage(int cmd) {
        super(cmd);
    }

    public FriendWhisperRequestMessage(int msgId, int cmd) {
        super(msgId, cmd);
    }
}
