/*
 * Decodes the create-order reply (command 1033000 in PayStatic) into an OrderData held in mData.
 */
package cn.peldarel.baobao.pay.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.pay.data.OrderData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PayResponsedMessage extends JsonHttpResponsedMessage {

    public OrderData mData;
    
    public PayResponsedMessage(int s){
        super(s);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        // Gson matches JSON keys to field names and ignores unknown keys.
        mData = new Gson().fromJson(jsonObject.toString(), OrderData.class);
    }
    
}
