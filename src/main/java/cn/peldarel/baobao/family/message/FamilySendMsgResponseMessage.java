/*
 * Reads the reply to a sent family message and keeps only its chat object.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilySendMsgResponseMessage extends JsonHttpResponsedMessage {
    public FamilySendMsgResponseMessage(int cmd) {
        super(cmd);
    }

    private FamilyChatData mData = null;

    public FamilyChatData getData() {
        return mData;
    }

    public void decodeLogicInBackGround(int cmd, JSONObject OrgJson) throws Exception {

        // Only the chat member is parsed into FamilyChatData, and the rest of the response body is
        // ignored; mData stays null until this runs.
        mData = BBJsonUtil.fromJson(OrgJson.optString("chat"), FamilyChatData.class);

    }
}
