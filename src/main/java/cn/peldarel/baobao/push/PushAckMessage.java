/*
 * HTTP message for command 1015001 whose socket command field is set to 1302.
 */
package cn.peldarel.baobao.push;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class PushAckMessage extends BBBaseHttpMessage {

    public PushAckMessage() {
        super(1015001);
        mSocketCmd = 1302;
    }

}
