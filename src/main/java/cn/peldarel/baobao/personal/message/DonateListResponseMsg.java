/*
 * Maps a whole JSON response onto one DonateData object and returns it from the overridden
 * getData.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.DonateData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class DonateListResponseMsg extends JsonHttpResponsedMessage {
    private DonateData mData = null;

    public DonateListResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {

        // The full node is serialized back to text and parsed, so DonateData fields match
        // top-level keys; mData stays null until this runs.
        mData = BBJsonUtil.fromJson(jsonNode.toString(), DonateData.class);
    }

    @Override
    public DonateData getData() {
        return mData;
    }
}
