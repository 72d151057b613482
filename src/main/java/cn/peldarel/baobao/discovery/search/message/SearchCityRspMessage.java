/*
 * Decodes a city search response in the background by having Gson parse the JSON text stored under
 * the "seRes" key into a SearchResultData. Callers then read the result through getData.
 */
package cn.peldarel.baobao.discovery.search.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.discovery.search.data.SearchResultData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SearchCityRspMessage extends JsonHttpResponsedMessage {
	
	public SearchCityRspMessage(int cmd) {
		super(cmd);
	}

	private SearchResultData mData;
	
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject postData)
			throws Exception {
		// If the key is missing, optString yields an empty string, and Gson returns null for empty
		// input, so getData then returns null.
		mData = new Gson().fromJson(postData.optString("seRes"), SearchResultData.class);
	}
	
	public SearchResultData getData(){
		return mData;
	}

}
