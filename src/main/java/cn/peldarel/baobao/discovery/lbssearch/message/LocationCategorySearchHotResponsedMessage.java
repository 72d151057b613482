/*
 * Decodes a JSON response body into LocationSearchData with Gson and hands it out through getData.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class LocationCategorySearchHotResponsedMessage extends JsonHttpResponsedMessage {
    /**
     * Stays null until decodeLogicInBackGround finishes, and stays null if decoding throws.
     */
    private LocationSearchData mData = null;

    public LocationCategorySearchHotResponsedMessage(int cmdID) {
        super(cmdID);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data) throws Exception {
        // Turns the JSONObject back into a string so Gson can map its keys onto the fields by
        // name; keys with no matching field are ignored.
        mData = new Gson().fromJson(data.toString(), LocationSearchData.class);
    }

    public LocationSearchData getData() {
        return mData;
    }
}
