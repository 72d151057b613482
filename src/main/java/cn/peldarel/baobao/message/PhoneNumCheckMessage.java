/*
 * Reads only the integer "status" field from the JSON reply and exposes it through getStatus.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class PhoneNumCheckMessage extends JsonHttpResponsedMessage{

    private int status;

    public PhoneNumCheckMessage(int what) {
        super(what);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        // optInt yields 0 when "status" is missing or not numeric, which looks the same as a real
        // status of 0.
        status = json.optInt("status");
    }

    public int getStatus(){
        return status;
    }
}
