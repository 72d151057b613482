/*
 * Parses the JSON body into LocationSearchData with Gson and exposes the result through getData.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class LocationCategorySearchResponsedMessage extends JsonHttpResponsedMessage {
    /**
     * Null before decoding runs, or if Gson throws on the body.
     */
    private LocationSearchData mData = null;

    public LocationCategorySearchResponsedMessage(int cmdID) {
        super(cmdID);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data) throws Exception {
        // Gson maps the re-serialized JSON by field name, so unknown keys are dropped without
        // error.
        mData = new Gson().fromJson(data.toString(), LocationSearchData.class);
    }

    public LocationSearchData getData() {
        return mData;
    }
}
