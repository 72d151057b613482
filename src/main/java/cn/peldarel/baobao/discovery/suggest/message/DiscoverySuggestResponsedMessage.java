/*
 * Decodes a place-suggestion response by mapping the whole JSON body onto DiscoverySuggestData.
 * Before decoding, getData returns an empty default instance.
 */
package cn.peldarel.baobao.discovery.suggest.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.suggest.data.DiscoverySuggestData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class DiscoverySuggestResponsedMessage extends JsonHttpResponsedMessage {

	private DiscoverySuggestData mSuggestData = new DiscoverySuggestData();

	public DiscoverySuggestResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {

		// Gson builds the result through the no-args constructor, so poiList stays an empty list
		// when the body has no poiList key.
		mSuggestData = new Gson().fromJson(
				json.toString(), DiscoverySuggestData.class);
	}
	
	public DiscoverySuggestData getData(){
		
		return mSuggestData;
	}

}
