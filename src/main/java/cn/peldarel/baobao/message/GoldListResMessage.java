/*
 * Decodes the JSON reply for the command given at construction into GoldData. getData returns null
 * until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GoldData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GoldListResMessage extends JsonHttpResponsedMessage {

    public GoldListResMessage(int cmd) {
        super(cmd);
    }

    private GoldData mData;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json)
            throws Exception {
        // The whole reply object is passed as text, so top-level JSON fields map straight onto
        // GoldData.
        mData = BBJsonUtil.fromJson(json.toString(), GoldData.class);
    }

    @Override
    public GoldData getData() {
        return mData;
    }
}
