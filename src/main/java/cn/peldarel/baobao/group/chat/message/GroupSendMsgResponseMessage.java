/*
 * Decodes the JSON reply to a group send: the background step reads the "chat" field as a string,
 * parses it into GroupChatData, and getData returns that result.
 */
package cn.peldarel.baobao.group.chat.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GroupSendMsgResponseMessage extends JsonHttpResponsedMessage {

    /**
     * Null until decodeLogicInBackGround has run.
     */
    private GroupChatData mData = null;

    public GroupSendMsgResponseMessage(int cmdId) {
        super(cmdId);
    }

    @Override
    public void decodeLogicInBackGround(int requestId, JSONObject data) throws Exception {
        // optString reads "chat" as text, so the chat object arrives as a JSON string and is
        // parsed in a second step.
        mData = BBJsonUtil.fromJson(data.optString("chat"), GroupChatData.class);
    }

    @Override
    public GroupChatData getData() {
        return mData;
    }

}
