/*
 * Parses the nested "msg" field of a send response into LiveMsgData, which getData returns.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class LiveSendResponseMsg extends JsonHttpResponsedMessage {

    private LiveMsgData msg;

    public LiveSendResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // Only the msg object is parsed; the rest of the body is ignored.
        msg= BBJsonUtil.fromJson(resJsonBody.optString("msg"), LiveMsgData.class);
    }

    @Override
    public LiveMsgData getData() {
        return msg;
    }
}
