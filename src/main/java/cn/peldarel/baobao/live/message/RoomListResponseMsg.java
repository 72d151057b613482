/*
 * Decodes only the roomList object nested in the response body into RoomList; other top-level keys
 * are ignored.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class RoomListResponseMsg extends JsonHttpResponsedMessage<RoomList> {

    public RoomListResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // optString hands the nested object to JsonParser as JSON text.
        data = JsonParser.fromJson(json.optString("roomList"), RoomList.class);
    }
}
