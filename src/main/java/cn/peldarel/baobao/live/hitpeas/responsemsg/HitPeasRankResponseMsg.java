/*
 * Decodes a rank response by parsing the nested "userList" JSON into a UserList, which getUserList
 * returns.
 */
package cn.peldarel.baobao.live.hitpeas.responsemsg;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class HitPeasRankResponseMsg extends JsonHttpResponsedMessage {

    /**
     * Stays null until decodeLogicInBackGround has run.
     */
    private UserList userList = null;


    public HitPeasRankResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject resJsonBody) throws Exception {
        userList = BBJsonUtil.fromJson(resJsonBody.optString("userList"), UserList.class);
    }

    public UserList getUserList() {
        return userList;
    }

}
