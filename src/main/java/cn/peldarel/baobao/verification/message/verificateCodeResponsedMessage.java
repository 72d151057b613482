package cn.peldarel.baobao.verification.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

/**
 * Reply to a captcha request: the code id (vcode) that the answer is checked against, and the url
 * of its picture.
 */
public class verificateCodeResponsedMessage extends JsonHttpResponsedMessage {

    private String mVCode = null;
    private String mVCodePicUrl = null;

    public verificateCodeResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        mVCode = json.optString("vcode", null);
        mVCodePicUrl = json.optString("vcodePicUrl", null);
    }

    public String getVCode() {
        return mVCode;
    }

    public String getVCodePicUrl() {
        return mVCodePicUrl;
    }
}
