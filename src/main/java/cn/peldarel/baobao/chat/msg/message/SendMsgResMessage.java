/*
 * Decodes the JSON reply to a send request into SendMsgResData.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SendMsgResData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SendMsgResMessage extends JsonHttpResponsedMessage<SendMsgResData> {
    public SendMsgResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int resultCode, JSONObject jsonObj) throws Exception {
        String str = jsonObj.toString();
        // Rewrites every empty sex value to the string "0" before parsing, e.g. "sex":"" becomes
        // "sex":"0"; only this exact compact text is matched, which is the form
        // JSONObject.toString produces.
        str = str.replace("\"sex\":\"\"", "\"sex\":\"0\"");
        data = BBJsonUtil.fromJson(str, SendMsgResData.class);
    }

}
