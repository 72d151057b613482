/*
 * Decodes a user-sync response in three passes over the same JSON. The whole body goes into the
 * inherited generic data field as UserSyncData, and the profile and group-creation info come from
 * their own keys. Every getter returns null while data is null, so data also gates the two
 * separately parsed fields.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GroupCreateInfo;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.data.ZRoomUnion;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SyncUserInfoMessage extends JsonHttpResponsedMessage<UserSyncData> {

    // The profile and group info are read from their own keys; UserSyncData holds neither in
    // these types.
    private UserProfileData userData;
    private GroupCreateInfo gCreateInfo;

    public SyncUserInfoMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {
        // data is the base class field typed by the generic parameter; it must be parsed from the
        // full body because the lucky item and room union getters read from it.
        data = BBJsonUtil.fromJson(jsonNode.toString(), UserSyncData.class);
        userData = BBJsonUtil.fromJson(jsonNode.optString("user"), UserProfileData.class);
        gCreateInfo = BBJsonUtil.fromJson(jsonNode.optString("gCreateInfo"), GroupCreateInfo.class);
    }

    public UserProfileData getUserData() {
        // userData is withheld whenever the full-body parse left data null, even if the user key
        // parsed on its own.
        return data != null ? userData : null;
    }

    public LuckyItem getLuckyItem() {
        return data != null ? data.getLuckyItem() : null;
    }

    public GroupCreateInfo getGCreateInfo() {
        return data != null ? gCreateInfo : null;
    }

    public ZRoomUnion getZRoomUnion() {
        return data != null ? data.getZroomUnion() : null;
    }
}
