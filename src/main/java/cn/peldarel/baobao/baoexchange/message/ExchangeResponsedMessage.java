/*
 * Adds nothing to the JSON HTTP response base; the constructor only forwards the command id.
 */
package cn.peldarel.baobao.baoexchange.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

public class ExchangeResponsedMessage extends JsonHttpResponsedMessage {

    public ExchangeResponsedMessage(int cmd) {
        super(cmd);
    }
}
