/*
 * Splits one JSON response into three separately parsed parts: a user profile, a group list and a
 * room. Each part comes from its own top-level key during background decoding, and the plain
 * getters return whatever that step stored.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.UserGroupListData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GetProfileResponseMessage extends JsonHttpResponsedMessage {

    private UserProfileData user;
    private UserGroupListData userGroupList;
    private RoomData zroom;

    public GetProfileResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {
        // Each part is read with optString, which does not throw on an absent key, unlike
        // getString, so one missing part does not stop the others from being parsed.
        user = BBJsonUtil.fromJson(jsonNode.optString("user"),UserProfileData.class);
        userGroupList = BBJsonUtil.fromJson(jsonNode.optString("userGroupList"),UserGroupListData.class);
        zroom = BBJsonUtil.fromJson(jsonNode.optString("zroom"),RoomData.class);
    }

    public UserProfileData getUserData() {
        return user;
    }

    public UserGroupListData getUserGroupList() {
        return userGroupList;
    }

    public RoomData getZRoom() {
        return zroom;
    }
}
