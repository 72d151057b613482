/*
 * Decodes a phone number check response by reading the integer status field. optInt gives 0 when
 * that field is missing, and getStatus returns the stored value.
 */
package cn.peldarel.baobao.personal.phonenum.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class PhoneNumCheckMessage extends JsonHttpResponsedMessage {
    private int status;
    public PhoneNumCheckMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {
        status = jsonObject.optInt("status");
    }

    public int getStatus(){
        return status;
    }
}
