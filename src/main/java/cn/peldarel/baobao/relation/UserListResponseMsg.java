/*
 * Decodes a JSON HTTP response in the background: the "userList" field is read as a string and
 * converted by BBJsonUtil into a UserList. getData returns that UserList, and it returns null
 * until decoding has run.
 */
package cn.peldarel.baobao.relation;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class UserListResponseMsg extends JsonHttpResponsedMessage {

	private UserList userList = null;
	
	public UserListResponseMsg(int cmd) {
		super(cmd);
	}

	@Override
	public UserList getData() {
		return userList;
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		userList = BBJsonUtil.fromJson(data.optString("userList"), UserList.class);
	}
}
