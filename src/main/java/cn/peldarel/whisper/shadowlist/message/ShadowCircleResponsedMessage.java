/*
 * Response message for the shadow circle request, turning the JSON body into BaseWaterFlowData.
 */
package cn.peldarel.whisper.shadowlist.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class ShadowCircleResponsedMessage extends JsonHttpResponsedMessage<BaseWaterFlowData> {

    public ShadowCircleResponsedMessage(int areaCode) {
        super(areaCode);
    }

    @Override
    public void decodeLogicInBackGround(int responsedMessageCode,
                                        JSONObject json) throws Exception {
        // Runs in the background and maps the whole JSON object into BaseWaterFlowData by passing
        // it as a string to BBJsonUtil.
        data = BBJsonUtil.fromJson(json.toString(), BaseWaterFlowData.class);
    }
}
