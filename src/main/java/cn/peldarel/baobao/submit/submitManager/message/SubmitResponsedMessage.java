/*
 * Decodes the reply to a submission: reads rId and parses the "whisper" field into WhisperData,
 * which getData returns, and logs a "submit_succ" analytics event when the reply carries no error.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.json.JsonParser;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class SubmitResponsedMessage extends JsonHttpResponsedMessage {

    private WhisperData mSubmitRspData = new WhisperData();

    public long rId = 0;

    public SubmitResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {
        rId = jsonObject.optLong("rId");
        // Replaces the WhisperData created with the field, so getData returns whatever the parser
        // yields rather than that default instance.
        mSubmitRspData = JsonParser.fromJson(jsonObject.optString("whisper"),
                WhisperData.class);
        if (!hasError()) {
            MobclickAgent.onEvent(TbadkApplication.getContext(), "submit_succ");
        }

    }

    @Override
    public WhisperData getData() {
        return mSubmitRspData;
    }

}
