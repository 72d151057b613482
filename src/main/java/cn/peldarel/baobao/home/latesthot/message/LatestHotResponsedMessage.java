/*
 * Parses the latest-hot JSON response into LatestData and writes it, re-serialized, to the shared
 * key-value cache under "cache_key_latest", so the data can be read back later.
 */
package cn.peldarel.baobao.home.latesthot.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.lib.util.JsonHelper;
import cn.peldarel.baobao.home.latest.data.LatestData;

import org.json.JSONObject;

public class LatestHotResponsedMessage extends JsonHttpResponsedMessage
{
    private LatestData mData = null;
    public LatestHotResponsedMessage(int cmd) {
        super(1002001);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj)
            throws Exception
    {
        // Round-trips the JSONObject through its string form so JsonHelper can bind it to
        // LatestData.
        mData = JsonHelper.fromJson(jsonObj.toString(), LatestData.class);
    }

    public LatestData getData(){
        return mData;
    }

    public void processInBackGround(int cmd, JSONObject jsonObj)
    {
        String str = JsonHelper.toJson(mData);
        DBKVCacheManager.getInstance().getCommonsCache().put("cache_key_latest", str, 315532800000L);
    }
}
