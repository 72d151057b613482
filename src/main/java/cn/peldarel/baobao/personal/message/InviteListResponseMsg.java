/*
 * Maps a whole JSON response onto one InviteData object and returns it from the overridden
 * getData.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.InviteData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class InviteListResponseMsg extends JsonHttpResponsedMessage {
    private InviteData mData = null;

    public InviteListResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {

        // The full node is serialized back to text and parsed, so InviteData fields match
        // top-level keys; mData stays null until this runs.
        mData = BBJsonUtil.fromJson(jsonNode.toString(), InviteData.class);
    }

    @Override
    public InviteData getData() {
        return mData;
    }
}
