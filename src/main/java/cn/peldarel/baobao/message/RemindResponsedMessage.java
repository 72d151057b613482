/*
 * Decodes an HTTP JSON response into RemindData: the whole body, converted back to a string, is
 * mapped with BBJsonUtil, and getData returns that object, which is null until
 * decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RemindData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class RemindResponsedMessage extends JsonHttpResponsedMessage {

    public RemindResponsedMessage(int cmd) {
        super(cmd);
    }

    private RemindData mData = null;

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        mData = BBJsonUtil.fromJson(json.toString(), RemindData.class);
    }

    @Override
    public RemindData getData() {
        return mData;
    }
}
