/*
 * Reads a family member list response: the user list plus the opFamilyMemberTip text.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class FamilyUserListResponsedMessage extends JsonHttpResponsedMessage {
    public FamilyUserListResponsedMessage(int cmd) {
        super(cmd);
    }

    private UserList mData = null;

    private String mTip;

    public UserList getData() {
        return mData;
    }

    public String getTip() {return mTip;}

    public void decodeLogicInBackGround(int cmd, JSONObject OrgJson) throws Exception {
        // Each member is parsed on its own, userList into a UserList and opFamilyMemberTip as a
        // String; both fields stay null until this runs.
        mData = BBJsonUtil.fromJson(OrgJson.optString("userList"), UserList.class);
        mTip = BBJsonUtil.fromJson(OrgJson.optString("opFamilyMemberTip"), String.class);
    }
}
