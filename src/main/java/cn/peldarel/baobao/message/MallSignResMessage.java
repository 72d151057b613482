/*
 * Decodes the logic JSON of an HTTP response into a SignData object off the main thread and
 * exposes it through getData, which returns null until decoding has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SignData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class MallSignResMessage extends JsonHttpResponsedMessage {
    private SignData mData;

    public MallSignResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int id, JSONObject logic)
            throws Exception {
        mData = BBJsonUtil.fromJson(logic.toString(), SignData.class);
    }

    @Override
    public SignData getData() {
        return mData;
    }
}
