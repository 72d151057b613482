/*
 * Response message that maps the entire JSON reply onto a RabbitKissData object during
 * decodeLogicInBackGround; getData returns that object, which stays null until decoding has run.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RabbitKissData;
import cn.peldarel.adp.lib.util.JsonHelper;

import org.json.JSONObject;

public class LiveRabbitKissResponseMsg extends JsonHttpResponsedMessage {

    private RabbitKissData mData;
    public LiveRabbitKissResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        mData = JsonHelper.fromJson(data.toString(),RabbitKissData.class);
    }

    public RabbitKissData getData() {
        return mData;
    }
}
