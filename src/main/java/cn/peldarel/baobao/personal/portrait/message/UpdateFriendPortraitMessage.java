/*
 * Decodes the reply for command 1003011 by reading the friendPortrait string. Both the public
 * field and getData expose it, and it is null before decoding runs.
 */
package cn.peldarel.baobao.personal.portrait.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class UpdateFriendPortraitMessage extends JsonHttpResponsedMessage {

    public UpdateFriendPortraitMessage(int cmd) {
        super(cmd);
    }

    public String mPortrait = null;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {

        mPortrait = jsonObject.optString("friendPortrait");
    }

    public String getData() {
        return mPortrait;
    }
}
