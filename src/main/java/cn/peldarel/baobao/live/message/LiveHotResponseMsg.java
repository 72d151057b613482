package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LiveHotData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

/**
 * Decodes the whole response body as LiveHotData.
 */
public class LiveHotResponseMsg extends JsonHttpResponsedMessage<LiveHotData> {

    public LiveHotResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        data = JsonParser.fromJson(json.toString(), LiveHotData.class);
    }
}
