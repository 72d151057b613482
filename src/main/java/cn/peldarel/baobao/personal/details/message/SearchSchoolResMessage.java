/*
 * Decodes a school search response: Gson parses the schoolList field of the JSON body into a
 * SearchSchoolData, which getData exposes. The value stays null until decoding runs.
 */
package cn.peldarel.baobao.personal.details.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SearchSchoolData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SearchSchoolResMessage extends JsonHttpResponsedMessage {
    private SearchSchoolData mData;

    public SearchSchoolResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        mData=gson.fromJson(jsonObject.optString("schoolList"), SearchSchoolData.class);

    }

    public SearchSchoolData getData(){
        return mData;
    }
}
