/*
 * Maps the whole response body, not a nested field, onto GuardInfo and stores it in the inherited
 * data field of the typed base message.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class GuardInfoMessage extends JsonHttpResponsedMessage<GuardInfo>{
    public GuardInfoMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // toString turns the JSONObject back into text for BBJsonUtil to parse.
        data= BBJsonUtil.fromJson(resJsonBody.toString(), GuardInfo.class);
    }


}
