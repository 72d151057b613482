/*
 * Wraps VoiceLoader for one context, remembering the URLs it has asked for so cancelAll can cancel
 * them, and turning loader callbacks into a flat path, key and error callback.
 */
package cn.peldarel.adk.core.voice.cache;

import android.content.Context;

import cn.peldarel.adk.R;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceCallback;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoaderExtraInfo;

import java.util.LinkedList;

public class AsyncVoiceLoader {
    private Context context;
    /**
     * Each URL appears once; entries leave on load, on cancel or in cancelAll.
     */
    private LinkedList<String> pendingKeys = new LinkedList<String>();

    public AsyncVoiceLoader(Context setContext) {
        context = setContext;
    }

    /**
     * Returns the file path when the loader hands back data at once, otherwise null; the callback
     * gets loader results as they arrive.
     */
    public String loadVoice(String url, String from, final AsyncVoiceLoadCallBack callback) {

        if (!pendingKeys.contains(url)) {
            pendingKeys.add(url);
        }

        VoiceData data = VoiceLoader.getInstance().load(context, url, from, new BdResourceCallback<VoiceData>() {
            @Override
            protected void onLoaded(VoiceData resource, String key, BdResourceLoaderExtraInfo info) {
                super.onLoaded(resource, key, info);
                if (resource != null) {
                    callback.onVoiceLoaded(resource.filePath, resource.url, resource.errorCode, resource.errorMessage);
                } else {
                    // A null resource is reported as error 1 with the internal-error message and a
                    // null path and key.
                    callback.onVoiceLoaded(null, null, 1, context.getString(R.string.voice_cache_error_internal));
                }

                pendingKeys.remove(key);
            }

            @Override
            protected void onCancelled(String key, BdResourceLoaderExtraInfo info) {
                super.onCancelled(key, info);
                pendingKeys.remove(key);
            }
        });

        if (data != null) {
            return data.filePath;
        } else {
            return null;
        }
    }

    public void cancelAll() {
        if (pendingKeys == null) {
            return;
        }
        // Cancels each key through the shared loader, then forgets all keys.
        for (int i = 0; i < pendingKeys.size(); i++) {
            String key = pendingKeys.get(i);
            if (key != null) {
                VoiceLoader.getInstance().cancel(context, key);
            }
        }

        pendingKeys.clear();
    }

    public static interface AsyncVoiceLoadCallBack {
        public void onVoiceLoaded(String path, String key, int errCode, String errMessage);
    }
}
