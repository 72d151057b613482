/*
 * Response message for the live-push command: decodeLogicInBackGround maps the whole JSON reply
 * onto a LivePushData object, which getData returns and which stays null until decoding has run.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LivePushData;
import cn.peldarel.adp.lib.util.JsonHelper;

import org.json.JSONObject;

public class LivePushResponseMsg extends JsonHttpResponsedMessage {

    private LivePushData data;

    public LivePushResponseMsg(int cmd) {
        super(cmd);

    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        this.data = JsonHelper.fromJson(data.toString(), LivePushData.class);

    }

    public LivePushData getData() {
        return data;
    }

}
