/*
 * getChatLocalCache reads the JSON stored under a key and falls back to a fresh instance, and
 * saveData writes the object back under its key. Only an instance whose key is set can be saved.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.io.Serializable;

// Per-chat local state, stored as JSON in the chat key-value cache
public class ChatLocalCache implements Serializable {
    private static final long serialVersionUID = 1L;
    public int postState = 0;
    public int zxhCount = 0;
    private String key;

    /**
     * Returns a new instance rather than null in every fallback case.
     */
    public static ChatLocalCache getChatLocalCache(String key) {
        BdKVCache<String> kvCache = DBKVCacheManager.getInstance()
                .getChatCache();
        if (key != null && kvCache != null) {
            String jsonValue = kvCache.get(key);
            if (jsonValue != null) {
                try {
                    // A parse failure is swallowed and falls through to a fresh instance.
                    return BBJsonUtil.fromJson(jsonValue, ChatLocalCache.class);
                } catch (Exception ex) {
                }
            }
            // A missing or unreadable value gives defaults with the key attached, so a later
            // saveData still writes under that key.
            ChatLocalCache tmp = new ChatLocalCache();
            tmp.key = key;
            return tmp;
        }
        // A null key or a missing cache gives an instance with no key, on which saveData does
        // nothing.
        return new ChatLocalCache();
    }

    public void saveData() {
        if (key != null) {
            DBKVCacheManager.getInstance().getChatCache()
                    .put(key, BBJsonUtil.toJson(this));
        }
    }
}
