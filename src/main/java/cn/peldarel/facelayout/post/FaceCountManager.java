/*
 * Keeps a newest-first list of used face keys, stored as JSON in KVStore, and turns it into up to
 * eight items for display. The singleton loads the key list once. addRecentKey moves a key to the
 * front, trims the list to 40 and saves at once. loadItems parses each key as an emoji first, and
 * otherwise as a comma-separated expression; it drops entries that have neither a bundled drawable
 * nor an existing file.
 */
package cn.peldarel.facelayout.post;

import cn.peldarel.facelayout.emoji.EmojiHandler;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;
import cn.peldarel.devlib.db.KVStore;
import cn.peldarel.facelayout.post.data.ExpressHelper;
import cn.peldarel.facelayout.post.data.ExpressItemData;
import cn.peldarel.facelayout.utils.JsonUtil;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

public class FaceCountManager {
    /**
     * Newest first, no duplicates, at most 40 entries, as kept by addRecentKey.
     */
    private LinkedList<String> recentKeys = null;
    private LinkedList<BaseFaceItemData> recentItems = null;

    /**
     * Created on the first getInstance call, with no locking.
     */
    private static FaceCountManager instance;

    private FaceCountManager() {
        String recentKeysString = KVStore.INSTANCE.getString("face_count_key3", null);
        if (recentKeysString != null) {
            // A parse failure is ignored, and the list falls back to empty below.
            try {
                Type type = new TypeToken<LinkedList<String>>(){}.getType();
                recentKeys = (LinkedList<String>) JsonUtil.INSTANCE.fromJson(recentKeysString, type);
            } catch (Exception e) {
            }
        }
        if (recentKeys == null) {
            recentKeys = new LinkedList<>();
        }
    }

    public static FaceCountManager getInstance() {
        if (instance == null) {
            instance = new FaceCountManager();
        }
        return instance;
    }

    /**
     * Builds recentItems anew on every call.
     */
    public LinkedList<BaseFaceItemData> loadItems(int mEmojiCurTag) {

        recentItems = new LinkedList<>();

        for (String key : recentKeys) {
            BaseFaceItemData item = EmojiHandler.parseEmoji(key);
            // tabs 0 and 4 show emoji only
            if (item == null && mEmojiCurTag != 0 && mEmojiCurTag != 4) {
                ExpressItemData d = new ExpressItemData();
                String[] s = key.split(",");

                if (s.length > 0) {
                    d.mDescript = s[0];
                }
                if (s.length > 1) {
                    d.mExpress = s[1];
                }
                if (s.length > 2) {
                    d.mPath = s[2];
                }

                // A bundled drawable is enough on its own; only when none is found must the file
                // at mPath exist.
                d.mResource = ExpressHelper.getResourceId(d.mDescript);
                if (d.mResource == 0) {

                    File file = null;
                    try {
                        if (d.mPath != null) {
                            file = new File((new URI(d.mPath)).getPath());
                        }
                    } catch (URISyntaxException e) {
                        // A malformed URI leaves file null, so the entry is dropped by the check
                        // below.
                        e.printStackTrace();
                    }
                    if (file == null || !file.exists()) {
                        continue;
                    }
                }

                item = d;
            }

            if (item != null) {
                recentItems.add(item);
            } else {
                continue;
            }
            // Stops at eight items; keys that were skipped do not count.
            if (recentItems.size() >= 8) {
                break;
            }
        }

        return recentItems;
    }

    public void save() {
        String recentKeysString = JsonUtil.INSTANCE.toJson(recentKeys);
        KVStore.INSTANCE.putString("face_count_key3", recentKeysString);
    }

    public void addRecentKey(String key) {
        // Removing the key first keeps it unique: adding b to [a, b, c] gives [b, a, c].
        if (recentKeys.contains(key)) {
            recentKeys.remove(key);
        }
        recentKeys.addFirst(key);

        // One removal is enough, since each call adds at most one key.
        if (recentKeys.size() > 40) {
            recentKeys.removeLast();
        }
        save();
    }
}
