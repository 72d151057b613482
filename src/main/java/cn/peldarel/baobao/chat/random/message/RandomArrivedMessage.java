/*
 * Custom response message carrying a String payload, built from a command id and that string.
 */
package cn.peldarel.baobao.chat.random.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class RandomArrivedMessage extends CustomResponsedMessage<String> {
    public RandomArrivedMessage(int cmd, String data) {
        super(cmd, data);
    }
}
