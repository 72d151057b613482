/*
 * Turns a JSON HTTP response into a FamilyMsg that getData returns.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FamilyMsg;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilyMsgResponsedMessage extends JsonHttpResponsedMessage {


    public FamilyMsgResponsedMessage(int cmd) {
        super(cmd);
    }

    private FamilyMsg mData;

    public FamilyMsg getData() {
        return mData;
    }


    public void decodeLogicInBackGround(int cmd, JSONObject OrgJson) throws Exception{

        // The whole response object is turned back into text and parsed as a FamilyMsg; until this
        // runs, getData returns null.
        mData = BBJsonUtil.fromJson(OrgJson.toString(), FamilyMsg.class);
    }
}
