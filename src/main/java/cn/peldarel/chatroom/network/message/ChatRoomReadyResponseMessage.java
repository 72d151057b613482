/*
 * Decodes the reply to the call-ready request into three values, which the getters return after
 * decoding.
 */
package cn.peldarel.chatroom.network.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.AgrCallParam;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ChatRoomReadyResponseMessage extends JsonHttpResponsedMessage {
    private int needVip;
    private long vId;
    private AgrCallParam agrCallParam;

    public ChatRoomReadyResponseMessage(int id) {
        super(id);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonData) throws Exception {
        super.decodeLogicInBackGround(statusCode, jsonData);
        // optInt and optLong return 0 when a key is absent or can't be read as a number. So a
        // reply without needVip reads as 0, and one without vId as 0.
        needVip = jsonData.optInt("needVip");
        vId = jsonData.optLong("vId");
        agrCallParam = JsonParser.parse(jsonData.optString("agrCallParam"), AgrCallParam.class);
    }

    public long getvId() {
        return vId;
    }

    public int getNeedVip() {
        return needVip;
    }

    public AgrCallParam getAgrCallParam() {
        return agrCallParam;
    }
}
