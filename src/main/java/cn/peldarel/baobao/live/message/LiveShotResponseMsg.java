/*
 * Reads the succ flag and the msg text from the response body into public fields.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class LiveShotResponseMsg extends JsonHttpResponsedMessage {

    public int succ;
    public String msg;

    public LiveShotResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // Missing keys give succ 0 and an empty msg rather than an error.
        succ = resJsonBody.optInt("succ");
        msg = resJsonBody.optString("msg");
    }
}
