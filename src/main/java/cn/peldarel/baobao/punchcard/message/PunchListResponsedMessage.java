/*
 * Decodes a punch-list HTTP response off the main thread. It keeps the friendPortrait and bgPicUrl
 * strings and parses the punchList JSON string into PunchListData with Gson. The getters return
 * null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.punchcard.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.baobao.punchcard.data.PunchListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PunchListResponsedMessage extends JsonHttpResponsedMessage {

    private PunchListData mListData;
    private String mPortrait;
    private String mBgPicUrl;
    public PunchListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        mPortrait = retJson.optString("friendPortrait");
        mBgPicUrl = retJson.optString("bgPicUrl");
        Gson gson = new Gson();
        mListData = gson.fromJson(retJson.optString("punchList"), PunchListData.class);
        // The raw punchList JSON is cached under punch_list_cache only when the originating
        // request has no extra object; requests carrying one leave the cache unchanged.
        if(getOrginalMessage().getExtra() == null){
            DBKVCacheManager.getInstance().getCommonsCache().set("punch_list_cache", retJson.optString("punchList"));
        }
    }

    public PunchListData getListData(){
        return mListData;
    }

    public String getPortrait() {
        return mPortrait;
    }

    public String getBg() {
        return mBgPicUrl;
    }
}
