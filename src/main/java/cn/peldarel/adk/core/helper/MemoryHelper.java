package cn.peldarel.adk.core.helper;

/**
 * Memory sizes for the picture cache.
 */
public class MemoryHelper {

    /**
     * Bytes the picture memory cache may hold: an eighth of the most the VM will give the app.
     */
    public static int getCacheSize() {
        return (int) (Runtime.getRuntime().maxMemory() / 8);
    }
}
