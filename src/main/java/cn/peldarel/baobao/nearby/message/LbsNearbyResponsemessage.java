/*
 * Decodes a nearby-users JSON body into a UserList and a forbid message, which are then read
 * through getData and getForbidMsg.
 */
package cn.peldarel.baobao.nearby.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class LbsNearbyResponsemessage extends JsonHttpResponsedMessage {
    private UserList userList;

    private String forbidMsg;

    public LbsNearbyResponsemessage(int cmdId) {
        super(cmdId);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data) throws Exception {
        // The userList value is taken as a string and parsed again by BBJsonUtil into a UserList.
        userList = BBJsonUtil.fromJson(data.optString("userList"), UserList.class);
        // optString yields an empty string when the key is absent, so forbidMsg is not null after
        // decoding.
        forbidMsg = data.optString("forbidMsg");
    }

    @Override
    public UserList getData() {
        return userList;
    }

    public String getForbidMsg() {
        return forbidMsg;
    }
}
