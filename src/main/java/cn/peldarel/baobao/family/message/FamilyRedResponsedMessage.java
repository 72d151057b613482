/*
 * Decodes a family red-data response by handing the whole JSON body, not one key, to BBJsonUtil as
 * a FamilyRedData; getData returns null until that has run.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FamilyRedData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilyRedResponsedMessage extends JsonHttpResponsedMessage {

    private FamilyRedData mData = null;

    public FamilyRedResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        mData = BBJsonUtil.fromJson(json.toString(), FamilyRedData.class);
    }

    @Override
    public FamilyRedData getData() {
        return mData;
    }
}
