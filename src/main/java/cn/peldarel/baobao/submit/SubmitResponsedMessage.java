/*
 * Decodes a submit response. It reads rId and the "whisper" JSON object, and exposes that whisper
 * through getData. It records a submit_succ analytics event only when the response carries no
 * error.
 */
package cn.peldarel.baobao.submit;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class SubmitResponsedMessage extends JsonHttpResponsedMessage{

    /**
     * optLong yields 0 when the key is absent, so 0 also stands for a missing rId.
     */
    public long rId = 0;
    private WhisperData mSubmitRspData = new WhisperData();


    public SubmitResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception{

        JSONObject rspData = data;
        rId = rspData.optLong("rId");
        mSubmitRspData = BBJsonUtil.fromJson(rspData.optString("whisper"), WhisperData.class);
        // The data fields are decoded before this check, so they are filled in whether or not the
        // response has an error.
        if (!hasError()) {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "submit_succ");
        }
    }

    @Override
    public WhisperData getData() {
        return mSubmitRspData;
    }

}
