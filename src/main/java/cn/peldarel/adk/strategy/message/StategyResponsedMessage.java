/*
 * Decodes a JSON HTTP response into a StategyData object during background decoding, and getData
 * returns that parsed object.
 */
package cn.peldarel.adk.strategy.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.StategyData;
import cn.peldarel.adp.lib.util.JsonHelper;

import org.json.JSONObject;

public class StategyResponsedMessage extends JsonHttpResponsedMessage {

    private StategyData mData;

    public StategyResponsedMessage(int function) {
        super(function);
    }

    public StategyData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data)
            throws Exception {
        // The JSONObject is serialized back to text and mapped onto StategyData; mData stays null
        // until this runs.
        mData = JsonHelper.fromJson(data.toString(),
                StategyData.class);
    }

}
