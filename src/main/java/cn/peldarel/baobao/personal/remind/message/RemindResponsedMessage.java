/*
 * Decodes a whole JSON response into RemindData, so the base fields and remindNum all come from
 * the same top-level object.
 */
package cn.peldarel.baobao.personal.remind.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.personal.remind.data.RemindData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class RemindResponsedMessage extends JsonHttpResponsedMessage {

	private RemindData mData = null;

	public RemindResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
		// getData returns null until this has run.
		mData = new Gson().fromJson(json.toString(), RemindData.class);
	}

	public RemindData getData() {
		return mData;
	}
}
