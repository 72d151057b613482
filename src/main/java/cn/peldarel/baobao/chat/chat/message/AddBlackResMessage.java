/*
 * JSON response type with no extra decoding; the constructor only forwards the command id.
 */
package cn.peldarel.baobao.chat.chat.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

public class AddBlackResMessage extends JsonHttpResponsedMessage {

    public AddBlackResMessage(int cmd) {
        super(cmd);
    }
}
