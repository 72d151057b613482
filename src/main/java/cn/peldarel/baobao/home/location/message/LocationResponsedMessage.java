/*
 * Decodes a location response by parsing the whole JSON object, not one member of it, into
 * LocationData, which getData returns.
 */
package cn.peldarel.baobao.home.location.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.home.location.data.LocationData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class LocationResponsedMessage extends JsonHttpResponsedMessage {

    public LocationResponsedMessage(int cmd) {
        super(cmd);
    }

    /**
     * Null until decodeLogicInBackGround runs.
     */
    private LocationData mData = null;

    @Override
    public LocationData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        // The object is turned back into text because JsonParser.fromJson takes a string.
        mData = JsonParser.fromJson(jsonObj.toString(),LocationData.class);
    }
}
