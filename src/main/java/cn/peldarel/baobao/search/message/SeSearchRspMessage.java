/*
 * Decodes a search reply by reading the seRes member as a string and parsing that string into
 * SearchResultData. Any parse exception propagates out of the background decode.
 */
package cn.peldarel.baobao.search.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.search.data.SearchResultData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SeSearchRspMessage extends JsonHttpResponsedMessage<SearchResultData> {
    public SeSearchRspMessage(int cmd) {
        super(cmd);
    }


    @Override
    public void decodeLogicInBackGround(int i, JSONObject jsonObject) throws Exception {
        data = BBJsonUtil.fromJson(jsonObject.optString("seRes"), SearchResultData.class);
    }
}
