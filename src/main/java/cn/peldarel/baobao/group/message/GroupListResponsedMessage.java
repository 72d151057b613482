/*
 * Turns a group-list response into three objects and a guide number, which the getters then
 * return. Each object is parsed by BBJsonUtil from the string stored under its own key. A key that
 * is missing gives the empty string, or 0 for guide, instead of an error, because the opt
 * accessors of org.json are used.
 */
package cn.peldarel.baobao.group.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GroupCreateInfo;
import cn.peldarel.adk.data.GroupListData;
import cn.peldarel.adk.data.GroupNearbyInfo;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GroupListResponsedMessage extends JsonHttpResponsedMessage {
      public int guide;
      private GroupListData mData;
      private GroupCreateInfo createInfo;
      private GroupNearbyInfo mNearbyInfo;

    public GroupListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int method, JSONObject logicData)
            throws Exception {
        String data = logicData.optString("groupList");
        mData = BBJsonUtil.fromJson(data, GroupListData.class);
        // optInt returns 0 when "guide" is missing or not a number, so 0 also stands for "no
        // value".
        guide=logicData.optInt("guide");
        String info = logicData.optString("createInfo");
        String res = logicData.optString("nearbyInfo");
        mNearbyInfo = BBJsonUtil.fromJson(res,GroupNearbyInfo.class);
        createInfo = BBJsonUtil.fromJson(info, GroupCreateInfo.class);
    }
    public GroupCreateInfo getCreateInfo() {
        return createInfo;
    }
    public GroupNearbyInfo getNearbyInfo() {
        return mNearbyInfo;
    }

    @Override
    public GroupListData getData() {
        return mData;
    }

}
