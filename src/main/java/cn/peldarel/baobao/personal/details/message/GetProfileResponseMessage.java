/*
 * Decodes a profile response on a background thread. Gson parses the user, userGroupList and zroom
 * fields from their JSON strings, and the getters hand out the results afterward. The raw user
 * JSON is also kept, but only when the server marks the profile as the caller's own.
 */
package cn.peldarel.baobao.personal.details.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserGroupListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class GetProfileResponseMessage extends JsonHttpResponsedMessage {

    /**
     * These start as empty instances, but decoding replaces them with whatever Gson returns.
     */
    private UserProfileData userProfileData = new UserProfileData();
    private UserGroupListData userGroupList = new UserGroupListData();
    private RoomData zroom = new RoomData();

    private String mUserProfileDataStr;

    public GetProfileResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {

        Gson gson = new Gson();
        userProfileData = gson.fromJson(jsonObject.optString("user"), UserProfileData.class);
        userGroupList = gson.fromJson(jsonObject.optString("userGroupList"), UserGroupListData.class);
        // An isSelf value of 1 marks the caller's own profile; for any other profile, getDataStr
        // keeps returning null.
        if(userProfileData.isSelf==1){
            mUserProfileDataStr = jsonObject.optString("user");
        }
        zroom = gson.fromJson(jsonObject.optString("zroom"), RoomData.class);
    }

    public UserProfileData getUserData() {
        return userProfileData;
    }

    public UserGroupListData getUserGroupList() {
        return userGroupList;
    }

    public RoomData getZRoom() {
        return zroom;
    }

    public String getDataStr() {
        return mUserProfileDataStr;
    }
}
