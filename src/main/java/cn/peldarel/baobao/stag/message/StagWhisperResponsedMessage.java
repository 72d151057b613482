/*
 * Turns a JSON HTTP response into a StagWhisperData kept in its own field, which getData returns.
 */
package cn.peldarel.baobao.stag.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.StagWhisperData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class StagWhisperResponsedMessage extends JsonHttpResponsedMessage {

    private StagWhisperData mData;

    public StagWhisperResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        // Parses the whole response object rather than a nested member, so StagWhisperData's
        // fields must sit at the top level of the JSON.
        mData = BBJsonUtil.fromJson(jsonObject.toString(), StagWhisperData.class);
    }

    /**
     * Returns the private mData, not the inherited data field, which this class never sets.
     */
    @Override
    public StagWhisperData getData() {
        return mData;
    }
}
