/*
 * Process-wide entry point that forwards voice loads and cancels to the shared BdResourceLoader,
 * tagging each load with its source.
 */
package cn.peldarel.adk.core.voice.cache;

import android.content.Context;

import cn.peldarel.adp.lib.resourceLoader2.BdResourceCallback;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoader;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoaderExtraInfo;

public class VoiceLoader {
    private static VoiceLoader instance;
    private BdResourceLoader resourceLoader = null;

    private VoiceLoader() {
        resourceLoader = BdResourceLoader.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VoiceLoader getInstance() {
        if (instance == null) {
            instance = new VoiceLoader();
        }
        return instance;
    }

    public void cancel(Context context, String url) {
        resourceLoader.cancelLoad(url, context);
    }

    /**
     * Puts from into the extra info and requests type 4, the type VoiceStatic registers; any
     * exception is printed and turns into null.
     */
    public VoiceData load(Context context, String url, String from, BdResourceCallback<VoiceData> callback) {
        try {
            BdResourceLoaderExtraInfo extraInfo = new BdResourceLoaderExtraInfo();
            extraInfo.put("from", from);
            return (VoiceData) resourceLoader.loadResource(url, 4, callback, context, extraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
