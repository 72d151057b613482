/*
 * Turns one JSON response into a user profile, a LuckyItem and a GroupCreateInfo, and keeps the
 * raw "user" JSON text beside the parsed profile. Callers read each result through its getter once
 * decodeLogicInBackGround has run; until then every getter returns null.
 */
package cn.peldarel.baobao.personal.profile.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.group.data.GroupCreateInfo;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SyncUserInfoMessage extends JsonHttpResponsedMessage {

    private UserProfileData mData;
    private String mUserProfileDataStr;
    private LuckyItem mLuckyItem;
    private GroupCreateInfo mGCreateInfo;

    public SyncUserInfoMessage(int cmd) {
        super(cmd);
    }

    @Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
        Gson gs = new Gson();
        // optString gives an empty string for a missing key, and Gson returns null for empty
        // input, so an absent section leaves its field null instead of failing.
        mData = gs.fromJson(json.optString("user"), UserProfileData.class);
        mLuckyItem = gs.fromJson(json.optString("luckyItem"), LuckyItem.class);
        // The raw text is the same "user" value, so getUserStr returns "" rather than null when
        // the key is absent.
        mUserProfileDataStr = json.optString("user");
        mGCreateInfo = gs.fromJson(json.optString("gCreateInfo"), GroupCreateInfo.class);
	}

    public UserProfileData getUserData() {
        return mData;
    }

    public String getUserStr(){
        return mUserProfileDataStr;
    }

    public LuckyItem getLuckyItem() {
        return mLuckyItem;
    }

    public GroupCreateInfo getGCreateInfo(){
        return mGCreateInfo;
    }
}
