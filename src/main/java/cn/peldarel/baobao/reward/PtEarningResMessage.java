/*
 * Response message that turns a JSON reply into a reward-earning data object with Gson, for
 * callers to read afterwards through getData.
 */
package cn.peldarel.baobao.reward;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RewardEarningData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PtEarningResMessage extends JsonHttpResponsedMessage {

    private RewardEarningData mData;

    public PtEarningResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject data)
            throws Exception {

        Gson gson = new Gson();
        // Gson maps the JSON object's text onto the data class by field name, and getData returns
        // null until this background decode has run.
        mData = gson.fromJson(data.toString(), RewardEarningData.class);
    }


    public RewardEarningData getData() {
        return mData;
    }

}
