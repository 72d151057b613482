package cn.peldarel.adp.lib.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A named, size-bounded key-value cache in SQLite. Entries may expire (an expiry of 0 never
 * does); reading an entry marks it recently used, and inserting beyond the size drops the least
 * recently used ones. The async calls work on a background thread and answer on the main thread.
 */
public class BdKVCache<T> implements CacheStore<T> {

    public interface BdCacheGetCallback<T> {
        void onItemGet(String key, T value);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final BdCacheService service;
    private final String table;
    private final int maxSize;
    private boolean tableReady;

    BdKVCache(BdCacheService service, String name, int maxSize) {
        this.service = service;
        this.table = "cache_" + name.replaceAll("[^A-Za-z0-9_]", "_");
        this.maxSize = maxSize;
    }

    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = service.database();
        if (!tableReady) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table
                    + " (k TEXT PRIMARY KEY, v TEXT, expire_time INTEGER, access_time INTEGER)");
            tableReady = true;
        }
        return db;
    }

    /**
     * The stored value, or null when there is none or it has expired.
     */
    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get(String key) {
        if (key == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        SQLiteDatabase db = db();
        String value = null;
        try (Cursor c = db.rawQuery("SELECT v, expire_time FROM " + table + " WHERE k = ?", new String[]{key})) {
            if (c.moveToFirst()) {
                long expire = c.getLong(1);
                if (expire == 0 || expire > now) {
                    value = c.getString(0);
                } else {
                    db.delete(table, "k = ?", new String[]{key});
                }
            }
        }
        if (value != null) {
            db.execSQL("UPDATE " + table + " SET access_time = ? WHERE k = ?", new Object[]{now, key});
        }
        return (T) value;
    }

    /**
     * Like get, answered through callback on the main thread.
     */
    public void get(final String key, final BdCacheGetCallback<T> callback) {
        asyncGet(key, callback);
    }

    public void asyncGet(final String key, final BdCacheGetCallback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final T value = get(key);
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onItemGet(key, value);
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores value without expiry; null removes the key.
     */
    @Override
    public void set(String key, T value) {
        put(key, value, 0);
    }

    public void put(String key, T value) {
        put(key, value, 0);
    }

    /**
     * Stores value for lifeMillis milliseconds (0: for good); null removes the key.
     */
    public synchronized void put(String key, T value, long lifeMillis) {
        if (key == null) {
            return;
        }
        SQLiteDatabase db = db();
        if (value == null) {
            db.delete(table, "k = ?", new String[]{key});
            return;
        }
        long now = System.currentTimeMillis();
        long expire = lifeMillis > 0 ? now + lifeMillis : 0;
        db.insertWithOnConflict(table, null, BdCacheService.row(key, String.valueOf(value), expire, now),
                SQLiteDatabase.CONFLICT_REPLACE);
        if (maxSize > 0) {
            db.execSQL("DELETE FROM " + table + " WHERE k NOT IN (SELECT k FROM " + table
                    + " ORDER BY access_time DESC LIMIT ?)", new Object[]{maxSize});
        }
    }

    public void asyncSet(final String key, final T value, final long lifeMillis) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                put(key, value, lifeMillis);
            }
        });
    }

    public void asyncSetForever(String key, T value) {
        asyncSet(key, value, 0);
    }
}
