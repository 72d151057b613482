package cn.peldarel.adp.lib.resourceLoader2;

/**
 * Told on the main thread when a requested resource is ready (resource null when it could not be
 * loaded) or when its request was cancelled.
 */
public abstract class BdResourceCallback<T> {

    protected void onLoaded(T resource, String key, BdResourceLoaderExtraInfo info) {
    }

    protected void onCancelled(String key, BdResourceLoaderExtraInfo info) {
    }
}
