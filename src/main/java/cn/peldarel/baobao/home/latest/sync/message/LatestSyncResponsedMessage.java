/*
 * Decodes the latest-feed sync response into a BaseWaterFlowData under whatever command the caller
 * passes, with no further processing of the items.
 */
package cn.peldarel.baobao.home.latest.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class LatestSyncResponsedMessage extends JsonHttpResponsedMessage<BaseWaterFlowData> {

    public LatestSyncResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int errCode, JSONObject data) throws Exception {
        this.data = BBJsonUtil.fromJson(data.toString(), BaseWaterFlowData.class);
    }
}
