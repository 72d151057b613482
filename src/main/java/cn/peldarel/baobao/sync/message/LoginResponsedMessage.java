/*
 * Decodes a login reply into LoginData. The value is kept in its own field and returned through an
 * overridden getData, not through the generic data field.
 */
package cn.peldarel.baobao.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.common.data.LoginData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class LoginResponsedMessage extends JsonHttpResponsedMessage {
	
	private LoginData mData;

	public LoginResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
		// Replaces any earlier value on each decode, and the status code is not consulted.
		mData = BBJsonUtil.fromJson(json.toString(), LoginData.class);
	}
	
	@Override
	public LoginData getData() {
		return mData;
	}
}
