package cn.peldarel.adk.pay.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.data.OrderData;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reply to the order creation command (1021000): the JSON body as one OrderData.
 */
public class PayResponsedMessage extends JsonHttpResponsedMessage {

    public OrderData data;

    public PayResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        data = new Gson().fromJson(jsonObject.toString(), OrderData.class);
    }
}
