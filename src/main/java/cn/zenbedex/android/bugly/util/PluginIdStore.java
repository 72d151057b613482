/*
 * Keeps one identifier per installation in private shared preferences behind a lazily created
 * singleton. init must run before getPluginId, because it sets the preferences and editor that
 * loading and saving use. getPluginId returns the stored value. On first use it instead encodes a
 * random UUID through StringEncoder, stores the result and returns it.
 */
package cn.zenbedex.android.bugly.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class PluginIdStore {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private volatile static PluginIdStore instance;

    public static PluginIdStore getInstance() {
        if (instance == null) {
            synchronized (PluginIdStore.class) {
                if (instance == null) {
                    instance = new PluginIdStore();
                }
            }
        }
        return instance;
    }

    private String createPluginId(){
        String pluginId = StringEncoder.encode(UUID.randomUUID().toString());
        savePluginId(pluginId);
        return pluginId;
    }

    /**
     * synchronized so that two first-time callers cannot each create and store a different ID.
     */
    public synchronized String getPluginId(){
        if(TextUtils.isEmpty(loadPluginId())){
            return createPluginId();
        }else {
            return loadPluginId();
        }
    }

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("fm_shared", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    private PluginIdStore() {
    }


    private void savePluginId(String pluginId) {
        editor.putString("td_core_plugin_id", pluginId);
        // apply writes to disk asynchronously, but the new value is visible to prefs reads in this
        // process at once.
        editor.apply();

    }

    private String loadPluginId() {
        return prefs.getString("td_core_plugin_id", "");
    }
}
