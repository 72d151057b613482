/*
 * Decodes the JSON body of a picture-search reply, the response class registered for command
 * 1004001, into SearchPicData.
 */
package cn.peldarel.baobao.submit.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SearchPicData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SearchPicResponse extends JsonHttpResponsedMessage<SearchPicData>{

    public SearchPicResponse(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // The status code is ignored, and the whole JSON object is re-serialized and mapped into
        // one SearchPicData.
        this.data = BBJsonUtil.fromJson(json.toString(), SearchPicData.class);
    }

}
