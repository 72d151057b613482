/*
 * Reads the "uId" field of a JSON response into newUid, which getNewUid returns after background
 * decoding.
 */
package cn.peldarel.baobao.setting.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class SettingResetResponsedMessage extends JsonHttpResponsedMessage {
    private String newUid;

    public SettingResetResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj)
            throws Exception {
        // An absent "uId" gives an empty string, so callers must test for emptiness rather than
        // null.
        newUid = jsonObj.optString("uId");
    }


    public String getNewUid() {
        return newUid;
    }

}
