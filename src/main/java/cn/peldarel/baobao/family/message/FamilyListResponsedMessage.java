/*
 * Decodes a family-list response into three values read from separate JSON keys: the FamilyList, a
 * create-family flag and a reason text; the getters only return what decodeLogicInBackGround
 * stored.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FamilyList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilyListResponsedMessage extends JsonHttpResponsedMessage {

    private FamilyList mData;
    private int bolCreateFamily;
    private String notCreateReason;
    
    public FamilyListResponsedMessage(int cmd) {
        super(cmd);
    }
    

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        mData = BBJsonUtil.fromJson(json.optString("familyList"), FamilyList.class);
        // The parsed Integer is unboxed into an int field, so a null parse result would throw here
        // and abort decoding.
        bolCreateFamily = BBJsonUtil.fromJson(json.optString("bolCreateFamily"), Integer.class);
        notCreateReason = BBJsonUtil.fromJson(json.optString("notCreateReason"), String.class);
    }

    @Override
    public FamilyList getData() {
        return mData;
    }

    public int getBolCreateFamily() {
        return bolCreateFamily;
    }

    public String getNotCreateReason() {
        return notCreateReason;
    }

}
