/*
 * Decodes an upload reply and keeps only its "picKey" string.
 */
package cn.peldarel.baobao.submitManager;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class SubmitUploadImgResponsedMessage extends JsonHttpResponsedMessage {

    private String pickey = null;

    public SubmitUploadImgResponsedMessage(int commandid) {
        super(commandid);
    }


    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        // optString returns "" when "picKey" is absent, so getData returns null before decoding
        // and "" after a reply without the key.
        pickey = obj.optString("picKey");
    }

    public String getData() {
        return pickey;
    }

}
