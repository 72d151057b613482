/*
 * Decodes only the reply's "schoolList" member into SearchSchoolData; other top-level fields are
 * ignored. getData is null until decoding has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SearchSchoolData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SearchSchoolResMessage extends JsonHttpResponsedMessage {

	public SearchSchoolResMessage(int cmd) {
		super(cmd);
	}
	
	private SearchSchoolData mData;

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject json)
			throws Exception {
		// The value under schoolList is passed to the JSON mapper as its own JSON text.
		mData = BBJsonUtil.fromJson(json.optString("schoolList"),SearchSchoolData.class);
	}

	@Override
	public SearchSchoolData getData() {
		return mData;
	}

}
