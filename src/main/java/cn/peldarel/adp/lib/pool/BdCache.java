package cn.peldarel.adp.lib.pool;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A memory cache of at most maxSize entries; adding beyond that drops the least recently used one.
 */
public class BdCache<K, V> {

    private final LinkedHashMap<K, V> map;

    public BdCache(final int maxSize) {
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    /**
     * Stores value under key (a null value removes the key); returns the value it replaces.
     */
    public synchronized V put(K key, V value) {
        if (value == null) {
            return map.remove(key);
        }
        return map.put(key, value);
    }

    public synchronized void clear() {
        map.clear();
    }
}
