// Stand-in for android-kv-store (com.lusfold.androidkeyvaluestore), which the code calls under shrunk names:
// KVStore.a() is the store, a(key) says whether the key is there. A string store kept in SharedPreferences.
package com.lusfold.androidkeyvaluestore;

import android.content.Context;
import android.content.SharedPreferences;

public final class KVStore {
    private static final String FILE = "lusfold_kv_store";
    private static KVStore instance;
    private final SharedPreferences prefs;

    private KVStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Opens the store on the application's context; a() does it itself if no one has. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new KVStore(context);
        }
    }

    public static synchronized KVStore a() {
        if (instance == null) {
            init(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("KVStore used before an application exists", e);
        }
    }

    /** Whether a value is stored under the key. */
    public boolean a(String key) {
        return prefs.contains(key);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
