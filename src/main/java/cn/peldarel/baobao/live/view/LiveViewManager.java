/*
 * Process-wide registry that maps an integer type to a BigGiftView subclass, so callers can look
 * up which view class to build.
 */
package cn.peldarel.baobao.live.view;

import android.util.SparseArray;

public class LiveViewManager {
    private static LiveViewManager instance;
    private SparseArray<Class<? extends BigGiftView>> viewClasses = new SparseArray<>(10);

    private LiveViewManager() {

    }

    public static LiveViewManager getInstance() {
        if (instance == null) {
            instance = new LiveViewManager();
        }
        return instance;
    }

    public void registerView(int type, Class<? extends BigGiftView> c) {
        // A later registration for the same type replaces the earlier class, and getViewClass
        // returns null for a type never registered.
        viewClasses.put(type, c);
    }

    public Class<? extends BigGiftView> getViewClass(int type) {
        return viewClasses.get(type);
    }
}
