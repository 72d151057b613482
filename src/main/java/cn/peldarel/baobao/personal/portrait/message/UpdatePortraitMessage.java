/*
 * Response message that, during background decoding, reads the "portrait" field of the JSON body
 * into mPortrait and returns it from getData.
 */
package cn.peldarel.baobao.personal.portrait.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class UpdatePortraitMessage extends JsonHttpResponsedMessage {

    public UpdatePortraitMessage(int cmd) {
        super(cmd);
    }

    public String mPortrait = null;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        // optString gives an empty string rather than null when the key is missing, so mPortrait
        // is non-null after decoding.
        mPortrait = retJson.optString("portrait");
    }

    public String getData(){
        return mPortrait;
    }
}
