package cn.peldarel.baobao.setting.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

/**
 * Reply to command 1006006, which sends the user's password to the bound phone number; carries
 * the password the server sent.
 */
public class SettingSendPasswordResponsedMessage extends JsonHttpResponsedMessage {
    private String passwd;

    public SettingSendPasswordResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj)
            throws Exception {
        passwd = jsonObj.optString("passwd");
    }

    public String getPasswd() {
        return passwd;
    }

}
