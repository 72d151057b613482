/*
 * Decodes an HTTP JSON response into RewardEarningData: the whole body is mapped with BBJsonUtil,
 * and getData returns that object, which is null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.RewardEarningData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class PtEarningResMessage extends JsonHttpResponsedMessage {

	private RewardEarningData mData;

	public PtEarningResMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int statusCode, JSONObject json)
			throws Exception {
		mData = BBJsonUtil.fromJson(json.toString(), RewardEarningData.class);
	}

	@Override
	public RewardEarningData getData() {
		return mData;
	}

}
