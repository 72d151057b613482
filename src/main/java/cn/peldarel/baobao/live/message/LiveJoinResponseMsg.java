package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LiveJoinData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

/**
 * Decodes the whole response body as LiveJoinData.
 */
public class LiveJoinResponseMsg extends JsonHttpResponsedMessage<LiveJoinData> {

    public LiveJoinResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        data = JsonParser.fromJson(json.toString(), LiveJoinData.class);
    }
}
