/*
 * Response type whose decode step reads nothing from the JSON body, so only what the base
 * JsonHttpResponsedMessage keeps is available.
 */
package cn.peldarel.baobao.setting;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class SettingFeedbackResponseMessage extends JsonHttpResponsedMessage {
    public SettingFeedbackResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject jsonObj)
            throws Exception {

    }
}
