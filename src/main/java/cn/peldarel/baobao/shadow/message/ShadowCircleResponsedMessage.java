/*
 * Decodes a circle reply's JSON into LocationSearchData with Gson in the background and exposes
 * the result through getData.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ShadowCircleResponsedMessage extends JsonHttpResponsedMessage {

	public ShadowCircleResponsedMessage(int cmd) {
		super(cmd);
	}

	/**
	 * This field stays null until decodeLogicInBackGround has run, so anything reading getData
	 * earlier gets null.
	 */
	private LocationSearchData mData = null;
	
	@Override
	public void decodeLogicInBackGround(int callbackId, JSONObject responseData)
			throws Exception {
		Gson gson = new Gson();
		mData = gson.fromJson(responseData.toString(), LocationSearchData.class);

	}
	
	public LocationSearchData getData() {
		return mData;
	}
}
