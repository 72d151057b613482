/*
 * Decodes a response by reading only the usermsg string. optString yields an empty string when
 * that field is missing, and getUserMsg returns the stored text.
 */
package cn.peldarel.baobao.personal.details.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class UserBaobaoResMessage extends JsonHttpResponsedMessage {
    private String userMsg;
    public UserBaobaoResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        userMsg = jsonObject.optString("usermsg");
    }

    public String getUserMsg(){
        return userMsg;
    }
}
