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

    public SyncUserInfoMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {
        // The full body becomes the shared data field; the getters below read from it.
        data = BBJsonUtil.fromJson(jsonNode.toString(), UserSyncData.class);
    }

    /**
     * Each getter returns null until decoding has set data, so callers must handle null.
     */
    public UserProfileData getUserData() {
        return data != null ? data.getUser() : null;
    }

    public LuckyItem getLuckyItem() {
        return data != null ? data.getLuckyItem() : null;
    }

    public GroupCreateInfo getGCreateInfo() {
        return data != null ? data.getGCreateInfo() : null;
    }

    public ZRoomUnion getZRoomUnion() {
        return data != null ? data.getZroomUnion() : null;
    }
}
