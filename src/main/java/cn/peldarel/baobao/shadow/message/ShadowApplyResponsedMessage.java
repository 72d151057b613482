/*
 * Decodes the entire JSON reply, not a nested key, into ShadowApplyData through JsonParser. The
 * constructor sets an empty ShadowApplyData so getData is non-null before decoding. After
 * decoding, getData returns whatever the parser produced.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.shadow.data.ShadowApplyData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ShadowApplyResponsedMessage extends JsonHttpResponsedMessage {
    private ShadowApplyData mData = null;

    public ShadowApplyResponsedMessage(int cmd) {
        super(cmd);
        mData = new ShadowApplyData();
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj) throws Exception {
        mData = JsonParser.fromJson(jsonObj.toString(), ShadowApplyData.class);
    }

    @Override
    public ShadowApplyData getData() {
        return mData;
    }

}
