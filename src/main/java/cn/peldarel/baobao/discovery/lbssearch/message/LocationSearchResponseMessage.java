/*
 * Search response that decodes the JSON body into LocationSearchData with Gson, overriding the
 * parent's decode hook and getData.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.baobao.discovery.lbssearch.CommonWhisperResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class LocationSearchResponseMessage extends CommonWhisperResponsedMessage {

    /**
     * Remains null if decoding has not run or has thrown.
     */
    private LocationSearchData mData = null;

    public LocationSearchResponseMessage(int cmdID) {
        super(cmdID);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data) throws Exception {
        // Gson binds fields by name from the re-serialized JSON and ignores extra keys.
        mData = new Gson().fromJson(data.toString(), LocationSearchData.class);
    }

    @Override
    public LocationSearchData getData() {
        return mData;
    }
}
