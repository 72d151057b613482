/*
 * Decodes a JSON HTTP response by reading its "users" field as a string and mapping it into a
 * UserListData with Gson; getData then returns that object.
 */
package cn.peldarel.baobao.call.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.data.UserListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PhoneCallRandomResponsedMessage extends JsonHttpResponsedMessage {

	public PhoneCallRandomResponsedMessage(int cmd) {
		super(cmd);
	}
	private UserListData mData = null;

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject retJson)
			throws Exception {
		mData = new Gson().fromJson(retJson.optString("users").toString(), UserListData.class);
	}

	/**
	 * Returns null until decodeLogicInBackGround has run.
	 */
	public UserListData getData() {
		return mData;
	}

}
