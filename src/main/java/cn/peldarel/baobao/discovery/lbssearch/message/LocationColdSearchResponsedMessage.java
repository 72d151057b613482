/*
 * Cold-start response that decodes its JSON body into LocationSearchData with Gson. It overrides
 * both the decode hook and getData of CommonWhisperResponsedMessage.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.baobao.discovery.lbssearch.CommonWhisperResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;

import com.google.gson.Gson;

import org.json.JSONObject;

//冷启动功能
public class LocationColdSearchResponsedMessage extends
        CommonWhisperResponsedMessage {
    /**
     * Null until a decode succeeds.
     */
    private LocationSearchData mData = null;

    public LocationColdSearchResponsedMessage(int cmdID) {
        super(cmdID);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data) throws Exception {
        // Keys are matched to fields by name; the statusCode argument is not consulted.
        mData = new Gson().fromJson(data.toString(), LocationSearchData.class);

    }

    @Override
    public LocationSearchData getData() {
        return mData;
    }

}
