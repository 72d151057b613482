package cn.peldarel.adp.lib.cache;

/**
 * A key-value store of values of type T.
 */
public interface CacheStore<T> {
    T get(String key);

    void set(String key, T value);
}
