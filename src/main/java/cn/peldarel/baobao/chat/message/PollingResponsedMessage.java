/*
 * Decodes a polling HTTP response into PollingData, which is kept in mData and returned by
 * getData. mData stays null when no JSON body arrives.
 */
package cn.peldarel.baobao.chat.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class PollingResponsedMessage extends JsonHttpResponsedMessage {

    public PollingData mData = null;

    public PollingResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        if (data != null) {
            String str = data.toString();
            // Rewrites an empty sex string in the raw text before parsing, so "sex":"" becomes
            // "sex":"0".
            str = str.replace("\"sex\":\"\"", "\"sex\":\"0\"");
            mData = BBJsonUtil.fromJson(str, PollingData.class);
        }
    }

    @Override
    public PollingData getData() {
        return mData;
    }

}
