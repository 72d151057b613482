/*
 * Decodes a gift-sync reply into GiftData, which is stored in the inherited generic data field.
 */
package cn.peldarel.baobao.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.GiftData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SyncGiftResponseMsg extends JsonHttpResponsedMessage<GiftData> {

    public SyncGiftResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // The status code is ignored, and the full JSON object is mapped into one GiftData.
        this.data = BBJsonUtil.fromJson(json.toString(), GiftData.class);
    }
}
