/*
 * Response message that turns the received JSON object into a SuperRemindData and hands it out
 * through getData.
 */
package cn.peldarel.baobao.chat.recommend.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.chat.recommend.data.SuperRemindData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SuperRemindResMsg extends JsonHttpResponsedMessage {
    public SuperRemindResMsg(int cmd) {
        super(cmd);
    }

    private SuperRemindData mData;

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // The JSON object is turned back into a string so BBJsonUtil can map the whole object onto
        // SuperRemindData.
        mData = BBJsonUtil.fromJson(json.toString(), SuperRemindData.class);
    }

    @Override
    public SuperRemindData getData(){
        // Null until decodeLogicInBackGround has run.
        return mData;
    }
}
