/*
 * Decodes a JSON reply into a success flag and message text during background decoding, which
 * fills the fields the getters read.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class AddAdminResMessage extends JsonHttpResponsedMessage {

    public AddAdminResMessage(int cmd) {
        super(cmd);
    }

    private int succ;

    public boolean isSucc() {
        // Any nonzero succ counts as success; a missing or non-numeric key gives optInt's default
        // of 0, which means false.
        return succ == 0 ? false : true;
    }

    public String getMsg() {
        return msg;
    }

    private String msg;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonNode) throws Exception {
        succ = jsonNode.optInt("succ");
        msg = jsonNode.optString("msg");
    }


}
