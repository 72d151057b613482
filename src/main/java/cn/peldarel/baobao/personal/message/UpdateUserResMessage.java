/*
 * Decodes a reply carrying an updated user profile and returns it through the overridden getData.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class UpdateUserResMessage extends JsonHttpResponsedMessage {

    private UserProfileData mData;

    public UpdateUserResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {
        // Only the object under "user" is parsed; any other top-level keys in the reply are
        // ignored and mData stays null until this runs.
        mData = BBJsonUtil.fromJson(jsonNode.optString("user"), UserProfileData.class);
    }

    @Override
    public UserProfileData getData() {
        return mData;
    }
}
