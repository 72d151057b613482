/*
 * Decodes the JSON HTTP response of a city search by mapping its "seRes" field to
 * SearchResultData, which getData then returns.
 */
package cn.peldarel.baobao.search.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adp.lib.util.JsonHelper;
import cn.peldarel.baobao.search.data.SearchResultData;

import org.json.JSONObject;

public class SearchCityRspMessage extends JsonHttpResponsedMessage {

	private SearchResultData mData;


	public SearchCityRspMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int errorCode, JSONObject data)
			throws Exception {
		mData = JsonHelper.fromJson(data.optString("seRes"), SearchResultData.class);
	}


	/**
	 * Returns null until decodeLogicInBackGround has run for this response.
	 */
	public SearchResultData getData() {
		return mData;
	}

}
