/*
 * Holds the group name read from the "gName" key. It is null until decoding runs, and then it is
 * that key's value, or the empty string if the key is missing.
 */
package cn.peldarel.baobao.group.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class GroupNameSugMessage extends JsonHttpResponsedMessage {
	 private String mData = null;
   
	public GroupNameSugMessage(int cmd) {
        super(cmd);
    }

	@Override
	public void decodeLogicInBackGround(int method, JSONObject logicData)
			throws Exception {
		 	mData = logicData.optString("gName");
	}

	@Override
	public String getData() {
		return mData;
	}
}
