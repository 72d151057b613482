/*
 * Decodes a family-create HTTP response in the background by parsing the string under the
 * "familyList" key into a FamilyList, which getData then returns.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FamilyList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilyCreateResponsedMessage extends JsonHttpResponsedMessage {

    /**
     * Stays null until decodeLogicInBackGround has run.
     */
    private FamilyList mData = null;

    public FamilyCreateResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        mData = BBJsonUtil.fromJson(json.optString("familyList"), FamilyList.class);
    }

    @Override
    public FamilyList getData() {
        return mData;
    }
}
