/*
 * Wraps a ChatData object and a command number as a CustomResponsedMessage, handing both straight
 * to the superclass.
 */
package cn.peldarel.baobao.call.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;

public class PhoneCallRandomMessage extends CustomResponsedMessage<ChatData> {

    public PhoneCallRandomMessage(int cmd, ChatData data) {
        super(cmd, data);
    }
}
