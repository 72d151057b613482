/*
 * Response message that decodes the whole JSON reply into a BaseWaterFlowData object. getData
 * returns null until decodeLogicInBackGround has stored a result.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class CommonWhisperResponsedMessage extends JsonHttpResponsedMessage{

    private BaseWaterFlowData mData = null;

    public CommonWhisperResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json)
            throws Exception {
        // The whole object is turned back into a string so BBJsonUtil maps every top-level field
        // onto BaseWaterFlowData.
        mData = BBJsonUtil.fromJson(json.toString(), BaseWaterFlowData.class);
    }

    @Override
    public BaseWaterFlowData getData() {
        return mData;
    }

}
