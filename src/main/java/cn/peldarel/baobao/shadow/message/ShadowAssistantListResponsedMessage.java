/*
 * Response for fr/list that decodes only the "friendList" value into ShadowListData.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.shadow.data.ShadowListData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ShadowAssistantListResponsedMessage extends JsonHttpResponsedMessage{

    private ShadowListData mData = null;

    public ShadowAssistantListResponsedMessage(int cmd){
        super(cmd);
        // An empty ShadowListData keeps getData non-null until decoding replaces it.
        mData = new ShadowListData();
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj)
            throws Exception {
        // optString returns the nested object's JSON text for separate parsing; with no
        // "friendList" key it passes an empty string to the parser.
        mData = JsonParser.fromJson(jsonObj.optString("friendList"), ShadowListData.class);
    }

    @Override
    public ShadowListData getData() {
        return mData;
    }
}
