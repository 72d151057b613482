/*
 * Response holding a LatestData list decoded with Gson, either from a JSON reply or from the
 * commons key-value cache; getData returns whichever decode ran last.
 */
package cn.peldarel.baobao.home.latesthot.message;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.baobao.home.latest.data.LatestData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class LatestHotCacheResponsedMessage extends
		CustomResponsedMessage<LatestData> {

	private LatestData mData = null;

	public LatestHotCacheResponsedMessage() {
		super(1002001);
	}

	public void decodeLogicInBackGround(int cmd, JSONObject retJson)
			throws Exception {
		Gson parser = new Gson();
		mData = parser.fromJson(retJson.toString(), LatestData.class);
	}

	@Override
	public LatestData getData() {
		return mData;
	}

	/**
	 * Ignores cmd and data and parses the string stored under cache_key_latest; Gson returns null
	 * for a null string, so an empty cache leaves getData null.
	 */
	public void processInBackGround(int cmd, byte[] data) {
		Gson parser = new Gson();
		String cacheData = (String) DBKVCacheManager.getInstance().getCommonsCache().get("cache_key_latest");
		mData = parser.fromJson(cacheData, LatestData.class);
	}

}
