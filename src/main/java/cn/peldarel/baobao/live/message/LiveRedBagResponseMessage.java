/*
 * Parses the entire response body into RedBagData and returns it from getData.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RedBagData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class LiveRedBagResponseMessage extends JsonHttpResponsedMessage {

    /**
     * Null until decoding has run; getData returns it unchanged.
     */
    private RedBagData red;

    public LiveRedBagResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // The full body is mapped, so RedBagData's fields must match top-level keys.
        red=BBJsonUtil.fromJson(resJsonBody.toString(), RedBagData.class);
    }

    @Override
    public RedBagData getData() {
        return red;
    }
}
