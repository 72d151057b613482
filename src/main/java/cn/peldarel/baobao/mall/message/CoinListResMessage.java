/*
 * Decodes the coin-list reply. The JSON object is turned back into text and mapped with Gson onto
 * CoinData. getData returns null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.mall.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.CoinData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class CoinListResMessage extends JsonHttpResponsedMessage {

	public CoinListResMessage(int cmd) {
		super(cmd);
	}
	
	private CoinData mData;
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
        Gson mapper = new Gson();
        mData= mapper.fromJson(json.toString(), CoinData.class);

	}

	public CoinData getData() {
		return mData;
	}
}
