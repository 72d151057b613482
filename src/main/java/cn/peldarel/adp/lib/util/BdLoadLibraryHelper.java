package cn.peldarel.adp.lib.util;

/**
 * Loads native libraries with System.loadLibrary, trying a few times before giving up.
 */
public class BdLoadLibraryHelper {

    private static final BdLoadLibraryHelper instance = new BdLoadLibraryHelper();

    public static BdLoadLibraryHelper getInstance() {
        return instance;
    }

    /**
     * Loads lib{name}.so, at most tries times; the callback (when given) and the result tell
     * whether it loaded.
     */
    public boolean loadLibrary(String name, int tries, BdLoadLibraryHelperCallback callback) {
        boolean loaded = false;
        for (int i = 0; i < Math.max(1, tries) && !loaded; i++) {
            try {
                System.loadLibrary(name);
                loaded = true;
            } catch (Throwable e) {
                BdLog.e("loadLibrary", name, e);
            }
        }
        if (callback != null) {
            callback.callback(loaded);
        }
        return loaded;
    }
}
