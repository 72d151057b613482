/*
 * Shared response type for whisper-list commands. The JSON body is mapped by Gson into
 * BaseWaterFlowData in the background, and getData returns that object, or null before decoding.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;

import org.json.JSONObject;

public class CommonWhisperResponsedMessage extends JsonHttpResponsedMessage {

    private BaseWaterFlowData mData = null;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data)
            throws Exception {
        mData = new com.google.gson.Gson().fromJson(
                data.toString(), BaseWaterFlowData.class);
    }

    public CommonWhisperResponsedMessage(int cmd) {
        super(cmd);
    }

    public BaseWaterFlowData getData() {
        return mData;
    }

}
