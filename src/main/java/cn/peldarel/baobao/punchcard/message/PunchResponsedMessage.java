/*
 * Decodes a single-punch response by parsing its punch field into a PunchData with Gson; getData
 * returns null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.punchcard.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.punchcard.data.PunchData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PunchResponsedMessage extends JsonHttpResponsedMessage {

	private PunchData mData;
	
	public PunchResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject retJson)
			throws Exception {
		Gson gson = new Gson();
		mData = gson.fromJson(retJson.optString("punch"), PunchData.class);
		
	}

	public PunchData getData() {
		return mData;
	}

}
