/*
 * Decodes the position sync response into a single PositionData, parsing its positionInfo and gps
 * members from the JSON body.
 */
package cn.peldarel.adk.base.message;

import cn.peldarel.adk.core.data.GpsData;
import cn.peldarel.adk.core.data.PositionData;
import cn.peldarel.adk.core.data.PositionInfoData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SyncPositionRsponseMessage extends JsonHttpResponsedMessage {

    /**
     * Created once with the message and never reassigned, so getData never returns null; decoding
     * fills its two fields in place.
     */
    private PositionData mData = new PositionData();

    public SyncPositionRsponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        mData.positionInfo = BBJsonUtil.fromJson(obj.optString("positionInfo"), PositionInfoData.class);
        mData.gps = BBJsonUtil.fromJson(obj.optString("gps"),GpsData.class);
    }

    @Override
    public PositionData getData() {
        return mData;
    }
}
