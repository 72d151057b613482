package cn.peldarel.adp.lib.util;

/**
 * Told whether a native library could be loaded.
 */
public interface BdLoadLibraryHelperCallback {
    void callback(boolean success);
}
