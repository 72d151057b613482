/*
 * Saves and loads three string payloads under fixed keys in the secure key-value cache from
 * DBKVCacheManager. Each public save and get pair hands its key to one of two private helpers, so
 * every entry shares one cache and one write path. The single instance is built on the first
 * sharedInstance call.
 */
package cn.peldarel.adk.base.mananger;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.lib.cache.BdKVCache;

public class CacheDataManager {

    private static final String KEY_RECOMMEND_CACHE = "key_recommend_cache";
    private static final String KEY_CITY_CACHE = "key_city_cache";
    private static final String KEY_NEWEST_CACHE = "key_new_cache";

    private static CacheDataManager mMananger = null;

    public static CacheDataManager sharedInstance() {
        // The instance is created on first use, with no locking, and reused on every later call.
        if (mMananger == null) {
            mMananger = new CacheDataManager();
        }
        return mMananger;
    }

    private String getCacheFromInnerStorage(String key) {
        BdKVCache<String> cache = DBKVCacheManager.getInstance()
                .getSecureCache();
        // Returns whatever the cache holds for the key, passed through unchanged.
        String data = cache.get(key);
        return data;
    }

    private void saveCacheTOInnerStorage(String key, String data) {
        // Uses asyncSet with the same long value that DeviceIDMananger passes when it saves the
        // device ID.
        DBKVCacheManager.getInstance()
                .getSecureCache()
                .asyncSet(key, data, 315532800000L);
    }

    /**
     * 保存推荐界面缓存数据
     * @param data
     */
    public void saveRecommendCacheData(String data) {
        // Any earlier recommend payload under this key is overwritten.
        saveCacheTOInnerStorage(KEY_RECOMMEND_CACHE, data);
    }

    /**
     * 获取推荐界面缓存数据
     */
    public String getRecommendCacheData() {
        return getCacheFromInnerStorage(KEY_RECOMMEND_CACHE);
    }

    /**
     * 保存城市界面缓存数据
     * @param data
     */
    public void saveCityCacheData(String data) {
        saveCacheTOInnerStorage(KEY_CITY_CACHE, data);
    }

    /**
     * 获取城市界面缓存数据
     */
    public String getCityCacheData() {
        return getCacheFromInnerStorage(KEY_CITY_CACHE);
    }

    /**
     * 保存最新界面缓存数据
     * @param data
     */
    public void saveNewestCacheData(String data) {
        saveCacheTOInnerStorage(KEY_NEWEST_CACHE, data);
    }

    /**
     * 获取最新界面缓存数据
     */
    public String getNewestCacheData() {
        return getCacheFromInnerStorage(KEY_NEWEST_CACHE);
    }



}
