/*
 * Builds an HTTP request for command 1003013 with the socket command set to 0.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UserUpdateRequestMessage extends BBBaseHttpMessage {

    public UserUpdateRequestMessage() {
        super(1003013);
        this.mSocketCmd = 0;
    }
}
