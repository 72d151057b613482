/*
 * Decodes a JSON HTTP response into a LatestData object with Gson. When the request that produced
 * it was a refresh, it also saves the raw JSON through the cache manager's recommend cache.
 * Callers read the result through getData once decoding has run.
 */
package cn.peldarel.baobao.home.popular.message;

import cn.peldarel.adk.base.mananger.CacheDataManager;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.home.latest.data.LatestData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PupularResponsedMessage extends JsonHttpResponsedMessage {

    private LatestData mData = null;

    public PupularResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        Gson parser = new Gson();
        mData = parser.fromJson(retJson.toString(), LatestData.class);
        // The cast assumes the original message is a PopularRequestMessage; any other type throws
        // ClassCastException, which this method passes on under its throws clause.
        PopularRequestMessage req = (PopularRequestMessage)getOrginalMessage();
        if (req.isRefresh()) {
            CacheDataManager.sharedInstance().saveRecommendCacheData(retJson.toString());
        }
    }

    /**
     * Holds null until decodeLogicInBackGround has finished without throwing.
     */
    public LatestData getData() {
        return mData;
    }

}
