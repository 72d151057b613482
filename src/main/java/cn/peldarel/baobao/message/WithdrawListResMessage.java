/*
 * Decodes an HTTP JSON response into WithdrawList: the whole body is mapped with BBJsonUtil, and
 * getData returns that object, which is null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.WithdrawList;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class WithdrawListResMessage extends JsonHttpResponsedMessage {

	private WithdrawList mData;

	public WithdrawListResMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int statusCode, JSONObject json)
			throws Exception {
		mData = BBJsonUtil.fromJson(json.toString(), WithdrawList.class);
	}

	@Override
	public WithdrawList getData() {
		return mData;
	}

}
