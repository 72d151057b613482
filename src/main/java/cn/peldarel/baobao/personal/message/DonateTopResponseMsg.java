/*
 * Decodes a JSON response into a user profile and a host user ID, which the getters return once
 * background decoding has run.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class DonateTopResponseMsg extends JsonHttpResponsedMessage {
    private UserProfileData mUser;
    private String mHostUId;

    public DonateTopResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj) throws Exception {
        // The "user" value is taken as text with optString and parsed separately into
        // UserProfileData.
        mUser = JsonParser.fromJson(jsonObj.optString("user"), UserProfileData.class);
        // An absent "hostUId" gives an empty string, not null.
        mHostUId = jsonObj.optString("hostUId");
    }

    public UserProfileData getUser() {
        return mUser;
    }

    public String getHostUId() {
        return mHostUId;
    }
}
