/*
 * Response message whose decoding keeps only the integer randMatchState field of the reply;
 * getData returns it boxed, and optInt makes a missing field read as 0.
 */
package cn.peldarel.baobao.newgame.lottery;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class LotteryResponsedMessage extends JsonHttpResponsedMessage<Integer> {

	private int value=0;

	public LotteryResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject data)
			throws Exception {
		value = data.optInt("randMatchState");

	}

	public Integer getData() {

		return value;
	}

}
