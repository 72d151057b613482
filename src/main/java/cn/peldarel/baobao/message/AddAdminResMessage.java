/*
 * Response message that keeps the succ and msg fields of its reply. isSucc is true for any nonzero
 * succ. Because optInt turns a missing succ into 0, a missing field counts as failure.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class AddAdminResMessage extends JsonHttpResponsedMessage {

    private int succ;
    private String msg;
    public AddAdminResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        succ = data.optInt("succ");
        msg = data.optString("msg");
    }

    public boolean isSucc(){
        return succ !=0;
    }

    public String getMsg(){
        return msg;
    }
}
