/*
 * Decodes a donation list response. Gson parses the userList field into a UserList, and
 * totalGainNum is read as an int. optInt gives 0 when that field is missing or not numeric.
 */
package cn.peldarel.baobao.personal.donate;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserList;

import com.google.gson.Gson;

import org.json.JSONObject;

public class DonateListResponseMsg extends JsonHttpResponsedMessage {
    /**
     * Null until decodeLogicInBackGround runs.
     */
    private  UserList userList = null;
    private int    totalGainNum;
    public DonateListResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {
        Gson gson = new Gson();
        userList = gson.fromJson(jsonObject.optString("userList"), UserList.class);
        totalGainNum = jsonObject.optInt("totalGainNum");
    }

    public UserList getUserList() {
        return userList;
    }

    public int getTotalGainNum() {
        return totalGainNum;
    }
}
