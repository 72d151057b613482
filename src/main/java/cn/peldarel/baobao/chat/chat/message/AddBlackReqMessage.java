/*
 * Request message with no fields of its own; both constructors forward to the base, one with a
 * millisecond duration.
 */
package cn.peldarel.baobao.chat.chat.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class AddBlackReqMessage extends BBBaseHttpMessage {

    public AddBlackReqMessage(int cmd) {
        super(cmd);
    }

    public AddBlackReqMessage(int cmd, int durationMillis) {
        super(cmd, durationMillis);
    }
}
