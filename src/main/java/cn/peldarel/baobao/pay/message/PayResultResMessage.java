/*
 * Decodes the pay-result reply (command 1033001 in PayStatic) into PayResultData, exposed through
 * mData and getData().
 */
package cn.peldarel.baobao.pay.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.pay.data.PayResultData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PayResultResMessage extends JsonHttpResponsedMessage {

    public PayResultData mData;

    public PayResultResMessage(int s) {
        super(s);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {
        // Gson fills fields by exact key name, so result_msg must use that key; missing keys leave
        // 0 or null.
        mData = new Gson().fromJson(jsonObject.toString(),
                PayResultData.class);
    }

    public PayResultData getData() {
        return mData;
    }

}
