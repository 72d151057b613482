/*
 * Turns the ID reply JSON into a BaobaoID in the background, which callers read through getData.
 */
package cn.peldarel.baobao.personal.baobaoid.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.baobao.personal.baobaoid.BaobaoID;

import com.google.gson.Gson;

import org.json.JSONObject;

public class BaobaoIdResponsedMessage extends JsonHttpResponsedMessage {

	public BaobaoID mData = null;

	public BaobaoIdResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject retJson)
			throws Exception {
		mData = new Gson().fromJson(retJson.toString(), BaobaoID.class);
		// Replaces any genTime from the reply with the local fixed time, so isValid counts
		// remainTime from when the reply was decoded.
		mData.genTime=TimeHelper.getCurrentFixedTime();
	}

	public BaobaoID getData() {
		return mData;
	}

}
