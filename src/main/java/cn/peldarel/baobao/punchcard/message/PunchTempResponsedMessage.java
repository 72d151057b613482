/*
 * Decodes a template-list response. It keeps friendPortrait, parses templateList into
 * PunchTempListData with Gson, and exposes both through getters.
 */
package cn.peldarel.baobao.punchcard.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.baobao.punchcard.data.PunchTempListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PunchTempResponsedMessage extends JsonHttpResponsedMessage {

	private PunchTempListData mListData;

	private String mPortrait;
	public PunchTempResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        mPortrait = retJson.optString("friendPortrait");
		Gson gson = new Gson();
		mListData = gson.fromJson(retJson.optString("templateList"), PunchTempListData.class);
        // Unlike the punch-list message, every decode writes the raw templateList JSON to
        // punch_temp_cache, whatever the original request carried.
        DBKVCacheManager.getInstance().getCommonsCache().set("punch_temp_cache", retJson.optString("templateList"));
	}

	public PunchTempListData getTempListData(){
		return mListData;
	}

	public String getPortrait() {
		return mPortrait;
	}
}
