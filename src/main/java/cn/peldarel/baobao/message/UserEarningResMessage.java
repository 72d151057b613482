/*
 * Decodes the entire JSON reply into a UserEarning object. getData returns null until
 * decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserEarning;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class UserEarningResMessage extends JsonHttpResponsedMessage {

	public UserEarningResMessage(int cmd) {
		super(cmd);
	}
	
	private UserEarning mData;

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
		// Whole-object decoding means UserEarning's fields must match the reply's top-level keys.
		mData = BBJsonUtil.fromJson(json.toString(), UserEarning.class);
	}
	
	@Override
	public UserEarning getData(){
		return mData;
	}

}
