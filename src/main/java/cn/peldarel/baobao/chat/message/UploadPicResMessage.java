/*
 * Decodes a JSON reply to a picture upload and keeps the returned picture key, which getData then
 * hands back.
 */
package cn.peldarel.baobao.chat.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class UploadPicResMessage extends JsonHttpResponsedMessage {

    private String picKey = null;

    public UploadPicResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int code, JSONObject json)
            throws Exception {
        // org.json's optString returns an empty string, not null, when the key is missing, so
        // getData gives null only before decoding.
        picKey = json.optString("picKey");
    }

    @Override
    public String getData() {
        return picKey;
    }

}
