package cn.peldarel.baobao.red.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

/**
 * Response wrapper whose payload is the "luckyItem" field of the reply; mData stays null until
 * background decoding runs.
 */
public class LuckyItemRspMessage extends JsonHttpResponsedMessage {
    private LuckyItem mData = null;

    public LuckyItemRspMessage(int cmd) {
        super(cmd);
    }

    @Override
    public LuckyItem getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jSONObject) throws Exception {
        // optString yields an empty string when the key is absent, so the result rests on how
        // BBJsonUtil.fromJson handles that.
        mData = BBJsonUtil.fromJson(jSONObject.optString("luckyItem"), LuckyItem.class);
    }
}
