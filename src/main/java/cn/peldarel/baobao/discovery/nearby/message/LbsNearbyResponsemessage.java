/*
 * Decodes the nearby-users response into a NearbyUserListData list and a forbid message, both read
 * back through getters after decoding.
 */
package cn.peldarel.baobao.discovery.nearby.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.data.NearbyUserListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class LbsNearbyResponsemessage extends JsonHttpResponsedMessage {

    private NearbyUserListData userList;
    private String forbidMsg;

    public LbsNearbyResponsemessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json)
            throws Exception {
        // userList comes as a string inside the JSON, so Gson parses it separately; if the key is
        // absent, optString yields an empty string and getData stays null.
        userList = new Gson().fromJson(
                json.optString("userList"), NearbyUserListData.class);
        forbidMsg = json.optString("forbidMsg");
    }

    public NearbyUserListData getData() {
        return userList;
    }

    public String getForbidMsg() {
        return forbidMsg;
    }
}
