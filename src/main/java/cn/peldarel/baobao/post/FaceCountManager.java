/*
 * Keeps a most-recently-used list of up to 40 face keys in a shared singleton, persisted as JSON
 * in the common key-value cache. The constructor loads the list once; setLatest moves an entry to
 * the front and saves it; getLatestEmoji turns the list into at most 8 face items.
 */
package cn.peldarel.baobao.post;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.baobao.emoji.EmojiHandler;
import cn.peldarel.baobao.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.post.data.ExpressHelper;
import cn.peldarel.baobao.post.data.ExpressItemData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class FaceCountManager {
    /**
     * Cache key for the stored JSON list.
     */
    private static final String KEY = "face_count_key3";
    private static FaceCountManager mInstance;
    private LinkedList<String> mLatest = null;
    private LinkedList<BaseFaceItemData> mEmoji = null;

    private FaceCountManager() {
        mLatest = null;
        String kvStr = null;
        kvStr = (String) DBKVCacheManager.getInstance().getCommonsCache().get(KEY);

        if (kvStr != null) {
            // A missing or unparsable entry leaves mLatest null, so the check below starts an
            // empty list instead.
            try {
                Type jsonType = new TypeToken<LinkedList<String>>() {
                }.getType();
                mLatest = new Gson().fromJson(kvStr, jsonType);
            } catch (Exception ex) {
            }
        }
        if (mLatest == null) {
            mLatest = new LinkedList<String>();
        }
    }

    /**
     * Created lazily on first call, which is also the moment the stored list is read.
     */
    public static FaceCountManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new FaceCountManager();
        }
        return mInstance;
    }

    public void setLatest(String str) {
        // Removing an existing copy first keeps each key once; re-adding "a" to [b,a,c] gives
        // [a,b,c].
        if (mLatest.contains(str)) {
            mLatest.remove(str);
        }
        mLatest.addFirst(str);
        // Only one item is added per call, so dropping one from the tail keeps the size at 40.
        if (mLatest.size() > 40) {
            mLatest.removeLast();
        }
        saveToDb();
    }

    /**
     * Keys known to EmojiHandler become emoji items; when type is 0 any other key is skipped.
     */
    public LinkedList<BaseFaceItemData> getLatestEmoji(int type) {
        mEmoji = new LinkedList<BaseFaceItemData>();
        for (String ll : mLatest) {
            BaseFaceItemData emoji = null;
            emoji = EmojiHandler.getEmojis(ll);
            if (emoji == null && type != 0) {
                ExpressItemData data = new ExpressItemData();
                // Other keys are split on commas into description, express and path; a key with
                // fewer parts leaves the later fields unset.
                String[] t = ll.split(",");
                if (t.length > 0) {
                    data.mDescript = t[0];
                }
                if (t.length > 1) {
                    data.mExpress = t[1];
                }
                if (t.length > 2) {
                    data.mPath = t[2];
                }
                int resource = ExpressHelper.getResource(data.mDescript);
                data.mResource = resource;
                emoji = data;
            }
            if (emoji == null)
                continue;
            mEmoji.add(emoji);
            // Stops once 8 faces are collected, so later list entries are not converted.
            if (mEmoji.size() >= 8)
                break;

        }
        return mEmoji;
    }

    public void saveToDb() {

        String data = new Gson().toJson(mLatest);

        // Written asynchronously with no expiry, so each change replaces the saved copy.
        DBKVCacheManager.getInstance().getCommonsCache().asyncSetForever(KEY, data);
    }
}
