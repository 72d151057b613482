/*
 * Decodes an ID search response by parsing the "user" key into a UserInfo with Gson. An empty
 * result becomes null, so callers test getData for null to tell "not found".
 */
package cn.peldarel.baobao.discovery.search.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.data.UserInfo;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SearchIDRspMessage extends JsonHttpResponsedMessage {
	
	public SearchIDRspMessage(int cmd) {
		super(cmd);
	}

	private UserInfo mData;
	
	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject postData)
			throws Exception {
		mData = new Gson().fromJson(postData.optString("user").toString(), UserInfo.class);
		// A missing user, or one whose bbId is 0, counts as no match, so getData returns null
		// rather than an empty UserInfo.
		if(mData == null || mData.bbId == 0){
			mData = null;
		}
	}
	
	public UserInfo getData(){
		return mData;
	}

}
