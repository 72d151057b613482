/*
 * Decodes room replies, used by several call endpoints, into one ChatRoomInfo read through
 * getRoomMsg.
 */
package cn.peldarel.chatroom.network.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.chatroom.network.data.ChatRoomInfo;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ChatRoomMsgResponseMessage extends JsonHttpResponsedMessage {
    private ChatRoomInfo roomMsg;

    public ChatRoomMsgResponseMessage(int id) {
        super(id);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonData) throws Exception {
        super.decodeLogicInBackGround(statusCode, jsonData);
        // Unlike the item-list reply, the whole response object is turned back into text and
        // parsed, so ChatRoomInfo fields come from the top level of the body.
        roomMsg = JsonParser.parse(jsonData.toString(), ChatRoomInfo.class);
    }

    public ChatRoomInfo getRoomMsg() {
        return roomMsg;
    }
}
