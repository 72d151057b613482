/*
 * Decodes the "user" object of a JSON response into a UserProfileData and also keeps that object's
 * raw JSON text for getDataStr.
 */
package cn.peldarel.baobao.personal.profile.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserProfileData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class UpdateUserResMessage extends JsonHttpResponsedMessage {

    private UserProfileData mData;
    private String mUserProfileDataStr;

    public UpdateUserResMessage(int cmd) {
        super(cmd);
    }

    @Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
        Gson gs = new Gson();
        // A missing "user" key gives "" from optString, which Gson turns into a null profile,
        // while getDataStr then returns "" instead of null.
        this.mData = gs.fromJson(json.optString("user"), UserProfileData.class);
        this.mUserProfileDataStr=json.optString("user");
    }

    public UserProfileData getData() {
        return mData;
    }

    public String getDataStr(){
        return mUserProfileDataStr;
    }
}
