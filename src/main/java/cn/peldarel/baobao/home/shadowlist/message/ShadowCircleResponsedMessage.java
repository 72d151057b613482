/*
 * Decodes a JSON HTTP response into BaseWaterFlowData.
 */
package cn.peldarel.baobao.home.shadowlist.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ShadowCircleResponsedMessage extends JsonHttpResponsedMessage<BaseWaterFlowData> {

    public ShadowCircleResponsedMessage(int cmdId) {
        super(cmdId);
    }

    @Override
    public void decodeLogicInBackGround(int opCode, JSONObject xmlJson) throws Exception {
        // Runs off the main thread; the whole response object is turned back into text and mapped
        // onto BaseWaterFlowData, replacing any earlier data.
        data = BBJsonUtil.fromJson(xmlJson.toString(), BaseWaterFlowData.class);
    }
}
