// Stand-in for EffectsAR labcv com.effectsar.labcv.common.database.LocalParamManager: the saved effect
// parameters, kept in SharedPreferences per feature. b(context) sets it up, a() is the shared instance,
// h(feature) chooses the feature whose parameters are read and written.
package com.effectsar.labcv.common.database;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LocalParamManager {
    /** One saved parameter: a type ("filter" or "composer_node"), b path, c key, d value, j in use. */
    public static class LocalParam {
        public String a;
        public String b;
        public String c;
        public float d;
        public boolean j;

        public LocalParam(String type, String path, String key, float value, boolean inUse) {
            this.a = type;
            this.b = path;
            this.c = key;
            this.d = value;
            this.j = inUse;
        }
    }

    private static LocalParamManager sInstance;
    private final SharedPreferences prefs;
    private String feature = "default";

    private LocalParamManager(Context context) {
        prefs = context.getSharedPreferences("effect_local_param", Context.MODE_PRIVATE);
    }

    public static synchronized void b(Context context) {
        if (sInstance == null) {
            sInstance = new LocalParamManager(context.getApplicationContext());
        }
    }

    public static synchronized LocalParamManager a() {
        return sInstance;
    }

    public void h(String feature) {
        this.feature = feature;
    }

    public List<LocalParam> load() {
        List<LocalParam> result = new ArrayList<>();
        String json = prefs.getString(feature, null);
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                result.add(new LocalParam(o.optString("type"), o.optString("path"), o.optString("key"),
                        (float) o.optDouble("value"), o.optBoolean("inUse")));
            }
        } catch (JSONException e) {
            result.clear();
        }
        return result;
    }

    public void save(List<LocalParam> params) {
        JSONArray array = new JSONArray();
        try {
            for (LocalParam p : params) {
                array.put(new JSONObject().put("type", p.a).put("path", p.b).put("key", p.c)
                        .put("value", (double) p.d).put("inUse", p.j));
            }
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString(feature, array.toString()).apply();
    }
}
