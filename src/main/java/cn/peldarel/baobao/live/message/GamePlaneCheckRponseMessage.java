/*
 * Reads three flat fields of the response body into public fields: showNotice and goldNum as ints,
 * noticeText as a string.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class GamePlaneCheckRponseMessage extends JsonHttpResponsedMessage {

    public int goldNum;
    public String noticeText;//提示信息
    public int showNotice;

    public GamePlaneCheckRponseMessage(int cmd){
        super(cmd);
    }
    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        // optInt without a default gives 0, and optString gives an empty string, when a key is
        // missing, so no field is left null.
        showNotice = resJsonBody.optInt("showNotice");
        goldNum = resJsonBody.optInt("goldNum");
        noticeText = resJsonBody.optString("noticeText");
    }
}
