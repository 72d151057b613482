/*
 * Decodes the withdraw-list reply for command 1034005. The JSON object is turned back into text
 * and mapped with Gson onto WithdrawList. getData returns null until decodeLogicInBackGround has
 * run.
 */
package cn.peldarel.baobao.mall.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.WithdrawList;

import com.google.gson.Gson;

import org.json.JSONObject;

public class WithdrawListResMessage extends JsonHttpResponsedMessage {
    public WithdrawListResMessage(int cmd) {
        super(cmd);
    }

    private WithdrawList mData;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json)
            throws Exception {
        Gson mapper = new Gson();
        mData = mapper.fromJson(json.toString(), WithdrawList.class);

    }

    public WithdrawList getData() {
        return mData;
    }
}
