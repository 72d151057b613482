/*
 * Decodes a user reply by parsing its "user" field into UserProfileData, which getData then
 * returns; until decoding has run, getData returns null.
 */
package cn.peldarel.baobao.video;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class UserResponseMessage extends JsonHttpResponsedMessage {

	public UserResponseMessage(int cmd) {
		super(cmd);
	}

	private UserProfileData user;
	
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
		user = JsonParser.fromJson(jsonObject.optString("user"),
				UserProfileData.class);
	}

	@Override
	public UserProfileData getData() {
		return user;
	}

}
