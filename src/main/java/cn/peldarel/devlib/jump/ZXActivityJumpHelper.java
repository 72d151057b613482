/*
 * Keeps activity-result callbacks keyed by request code in a shared LRU cache of five entries, so
 * adding a sixth evicts the least recently used one.
 */
package cn.peldarel.devlib.jump;

import androidx.collection.LruCache;

import cn.peldarel.devlib.callback.IActivityResultCallback;

public class ZXActivityJumpHelper {

    public static LruCache<Integer, IActivityResultCallback> callbacks = new LruCache<>(5);

    public static void putCallback(int requestCode, IActivityResultCallback callback){
        callbacks.put(requestCode, callback);
    }
}
