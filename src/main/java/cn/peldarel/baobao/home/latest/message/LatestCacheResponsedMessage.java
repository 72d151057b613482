/*
 * Response message with command 1002001 that fills LatestData either from a JSON body or, in
 * processInBackGround, from the common key-value cache, where the response bytes are ignored.
 */
package cn.peldarel.baobao.home.latest.message;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.JsonHelper;
import cn.peldarel.baobao.home.latest.data.LatestData;

import org.json.JSONObject;

public class LatestCacheResponsedMessage extends CustomResponsedMessage<LatestData> {

    private LatestData mData = null;

	public LatestCacheResponsedMessage() {
		super(1002001);
	}

	public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        mData = JsonHelper.fromJson(data.toString(), LatestData.class);
	}

    @Override
    public LatestData getData() {
        return mData;
    }

    public void processInBackGround(int cmd, byte[] response) {
        // Reads the value stored under cache_key_latest and parses it as JSON; the cast requires
        // that stored value to be a String.
        mData = JsonHelper.fromJson((String) DBKVCacheManager.getInstance().getCommonsCache().get("cache_key_latest"),LatestData.class);
    }
}
