// Stand-in for EffectsAR labcv com.effectsar.labcv.effect.manager.LocalParamDataManager: whether saved
// effect parameters are used (g sets it, i reads it), a() = the saved parameters (null before
// LocalParamManager is set up), c() clears them, d(item) saves an item's node values.
package com.effectsar.labcv.effect.manager;

import com.effectsar.labcv.common.database.LocalParamManager;
import com.effectsar.labcv.effect.model.EffectButtonItem;

import java.util.List;

public final class LocalParamDataManager {
    private static boolean useLocalParams;

    private LocalParamDataManager() {
    }

    public static void g(boolean use) {
        useLocalParams = use;
    }

    public static boolean i() {
        return useLocalParams;
    }

    public static List<LocalParamManager.LocalParam> a() {
        LocalParamManager manager = LocalParamManager.a();
        return manager == null ? null : manager.load();
    }

    public static void c() {
        LocalParamManager manager = LocalParamManager.a();
        if (manager != null) {
            manager.save(new java.util.ArrayList<>());
        }
    }

    public static void d(EffectButtonItem item) {
        LocalParamManager manager = LocalParamManager.a();
        if (manager == null || item == null || item.node == null) {
            return;
        }
        List<LocalParamManager.LocalParam> params = manager.load();
        float[] values = item.h();
        for (int i = 0; i < item.node.keyArray.length; i++) {
            String key = item.node.keyArray[i];
            float value = values != null && i < values.length ? values[i] : 0f;
            params.removeIf(p -> item.node.path.equals(p.b) && key.equals(p.c));
            params.add(new LocalParamManager.LocalParam("composer_node", item.node.path, key, value, true));
        }
        manager.save(params);
    }
}
