/*
 * Extracts a loginToken string from a JSON response body for getLoginToken.
 */
package cn.peldarel.adk.base.message;

import org.json.JSONObject;

public class SysNlinitRsponseMessage extends JsonHttpResponsedMessage {

    public SysNlinitRsponseMessage(int cmd) {
        super(cmd);
    }

    private String loginToken;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        // optString yields an empty string, not null, when the key is absent.
        loginToken = obj.optString("loginToken");
    }

    public String getLoginToken(){
        return loginToken;
    }
}
