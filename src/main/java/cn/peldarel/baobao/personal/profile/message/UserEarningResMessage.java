/*
 * Maps the whole JSON response, not one nested key, onto a UserEarning read through getData.
 */
package cn.peldarel.baobao.personal.profile.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserEarning;

import com.google.gson.Gson;

import org.json.JSONObject;

public class UserEarningResMessage extends JsonHttpResponsedMessage {

	private UserEarning mData;

	public UserEarningResMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
		
		// Going back to text lets Gson match the response's top-level fields directly to
		// UserEarning fields by name.
		mData = new Gson().fromJson(json.toString(), UserEarning.class);
	}

	public UserEarning getData() {
		return mData;
	}
}
