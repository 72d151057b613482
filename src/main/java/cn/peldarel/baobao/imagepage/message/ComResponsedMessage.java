/*
 * Response message that adds no decoding of its own beyond the base class.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

public class ComResponsedMessage extends JsonHttpResponsedMessage {
    public ComResponsedMessage(int cmd) {
        super(cmd);
    }
}
