/*
 * Decodes the whole JSON body into CallPickupData in decodeLogicInBackGround and returns it from
 * getData; getData gives null until decoding has run.
 */
package cn.peldarel.baobao.live.family;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.CallPickupData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class FamilyCallupPickResponsedMessage extends JsonHttpResponsedMessage {

    private CallPickupData mData=null;

    public FamilyCallupPickResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int requestId, JSONObject json) throws Exception {
        // The full object is turned back into text and parsed, so CallPickupData fields map to
        // top-level keys.
        mData = JsonParser.fromJson(json.toString(), CallPickupData.class);
    }

    @Override
    public CallPickupData getData() {
        return mData;
    }
}
