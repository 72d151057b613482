/*
 * Request message for command 1003015, with mSocketCmd set to 0 after the base constructor runs.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class InteractUserListRequestMessage extends BBBaseHttpMessage {

    public InteractUserListRequestMessage() {
        super(1003015);
        mSocketCmd = 0;
    }
}
