/*
 * Decodes a search-picture HTTP reply by mapping the whole JSON body onto a SearchPicData object.
 */
package cn.peldarel.whisper.submit.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SearchPicData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SearchPicResponse extends JsonHttpResponsedMessage<SearchPicData> {
    public SearchPicResponse(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        // The full reply is turned back into text and parsed again, so every top-level field can
        // feed SearchPicData.
        data = BBJsonUtil.fromJson(jsonObj.toString(), SearchPicData.class);
    }
}
