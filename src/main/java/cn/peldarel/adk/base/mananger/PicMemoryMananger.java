/*
 * Holds one process-wide UniversalImageLoader LRU memory cache, created lazily on the first
 * getInstance call with its size limit taken from MemoryHelper.getCacheSize. It hands the cache
 * out for image loading and adds helpers that log its keys, empty it, and report how full it
 * currently is.
 */
package cn.peldarel.adk.base.mananger;

import cn.peldarel.adk.core.helper.MemoryHelper;
import cn.peldarel.adp.lib.util.BdLog;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import java.lang.reflect.Field;

public class PicMemoryMananger {

    private static PicMemoryMananger instance;

    private LruMemoryCache memoryCache;

    private PicMemoryMananger() {
        memoryCache = new LruMemoryCache(MemoryHelper.getCacheSize());
    }

    public static PicMemoryMananger getInstance() {
        if (instance == null) {
            instance = new PicMemoryMananger();
        }
        return instance;
    }

    public LruMemoryCache getMemoryCache() {
        return memoryCache;
    }

    public void printAllKey() {
        for (String key : memoryCache.keys()) {
            BdLog.d("PicMemoryMananger key: " + key);
        }
    }

    public void clearCache() {
        memoryCache.clear();
    }

    /**
     * Reads the cache's private size field, its byte count, by reflection and shifts it right by
     * 10, which divides by 1024 and rounds down: 3,000,000 bytes gives 2929. Returns 0 if the
     * class or field cannot be reached.
     */
    public int getCacheSizeKb() {
        Class clazz = null;
        try {
            clazz = Class.forName("com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache");
            Field field = clazz.getDeclaredField("size");
            field.setAccessible(true);
            int size = field.getInt(memoryCache);
            return size >> 10;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
