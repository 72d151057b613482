package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LiveCityData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

/**
 * Decodes the whole z/hot response body as LiveCityData (the room list the hot page shows).
 */
public class LiveHotResponseMsg extends JsonHttpResponsedMessage<LiveCityData> {

    public LiveHotResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        data = JsonParser.fromJson(json.toString(), LiveCityData.class);
    }
}
