/*
 * Decodes the item list reply into a MallList, which getData returns once decoding has run.
 */
package cn.peldarel.chatroom.network.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.MallList;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ChatRoomItemlistResponseMessage extends JsonHttpResponsedMessage {
    private MallList mData;

    public ChatRoomItemlistResponseMessage(int id) {
        super(id);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonData) throws Exception {
        super.decodeLogicInBackGround(statusCode, jsonData);
        // Base decoding runs first. The MallList is then parsed only from the string under the
        // itemList key, not from the whole body.
        mData = JsonParser.parse(jsonData.optString("itemList"), MallList.class);
    }

    @Override
    public MallList getData() {
        return mData;
    }
}
