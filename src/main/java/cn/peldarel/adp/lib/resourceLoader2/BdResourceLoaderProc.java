package cn.peldarel.adp.lib.resourceLoader2;

/**
 * Where one kind of resource comes from: the memory cache (checked on the caller's thread), local
 * storage, then the network (both in the background).
 */
public interface BdResourceLoaderProc {
    Object getFromMemory(String key, BdResourceLoaderExtraInfo extraInfo);

    Object getFromLocal(String key, BdResourceLoader.BdResourceLoaderTask task);

    Object getFromRemote(String key, BdResourceLoader.BdResourceLoaderTask task);
}
