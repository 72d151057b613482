/*
 * Decodes the face list reply. It parses the faceList JSON string into a LinkedList of FaceData
 * and stores the same raw string under fake_head_cache in the key-value string cache.
 */
package cn.peldarel.adk.camera.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.camera.data.FaceData;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.lib.util.JsonHelper;

import java.util.LinkedList;

import org.json.JSONObject;

public class FaceListResponsedMessage extends JsonHttpResponsedMessage {
    
    private LinkedList<FaceData> mData;

    public FaceListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int onlineCount, JSONObject json)
            throws Exception {
        String faceListJson = json.optString("faceList");
        mData = JsonHelper.fromJson(faceListJson,
                new FaceListType(this).getType());
        DBKVCacheManager
                .getInstance().getStringCache()
                .set("fake_head_cache", faceListJson);
    }

    /**
     * Null until decodeLogicInBackGround has run.
     */
    public LinkedList<FaceData> getData(){
        return mData;
    }


}
