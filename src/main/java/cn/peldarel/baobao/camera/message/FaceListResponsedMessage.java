/*
 * Decodes a face-list reply by parsing its faceList string with Gson into a LinkedList of
 * FaceData. It also stores the raw string in the face cache under "fake_head_cache".
 */
package cn.peldarel.baobao.camera.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.dbcache.DBCacheManager;
import cn.peldarel.baobao.camera.data.FaceData;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

public class FaceListResponsedMessage extends JsonHttpResponsedMessage{

    private LinkedList<FaceData> mData;

    public FaceListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int errorCode, JSONObject data)
            throws Exception {
        Type type = new FaceListTypeToken(this).b();
        String faces = data.optString("faceList");
        Gson gson = new Gson();
        mData = (LinkedList<FaceData>) gson.fromJson(faces, type);
        // Saved after parsing, so a list that fails to parse is not cached. A missing key yields
        // an empty string, which Gson reads as null, and that empty string is still stored.
        DBCacheManager.getInstance().getFaceCache().save("fake_head_cache", faces);
    }

    public LinkedList<FaceData> getData() {
        return mData;
    }
}
