/*
 * Builds a message with id 1014001 carrying an int under exchangeChatNum and sends it through the
 * base model; exchangeChat always passes a count of one.
 */
package cn.peldarel.baobao.baoexchange;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ExchangeModel extends BaseModel{


    private final static String KEY_CHAT_NUM = "exchangeChatNum";

    public ExchangeModel() {
        super();
    }

    public void exchangeChat(){
        BBBaseHttpMessage msg = getExchangeMessage(1);
        sendMessage(msg);
    }

    private BBBaseHttpMessage getExchangeMessage(int num){
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1014001);

        msg.addParam(KEY_CHAT_NUM,num);

        return msg;
    }
}
