/*
 * Keeps a process-wide cache of materials keyed by material id and runs the two-step flow of
 * listing them and then downloading them. fetchMaterials requests a JSON material list over HTTPS,
 * turns the array under the group id into KMCArMaterial objects and fills the cache.
 * downloadMaterial only proceeds for ids already in that cache, so a fetch must come first. A
 * successful download marks the cache entry as downloaded with its local path, which
 * isMaterialDownloaded and getMaterialPath then read. Fetch, download and the download check each
 * first ask KMCAuthManager for authorization, sticker permission and the module name, and release
 * empties the cache and drops the singleton.
 */
package com.ksyun.media.kmcfilter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KMCFilterManager {
    private static final String LOG_TAG = "KMCFilterManager";
    /**
     * Created lazily by getInstance and set back to null by release, so a later getInstance builds
     * a fresh manager.
     */
    private static KMCFilterManager instance = null;

    /**
     * Static, so every KMCFilterManager object, including ones made through the public
     * constructor, shares one cache from material id to entry; it stays null after release until
     * the next construction.
     */
    private static Map<String, MaterialCacheEntry> materialCache;
    /**
     * Taken in fetchMaterials and used by the response callback to look up downloaded state and
     * local paths.
     */
    private Context appContext;

    /**
     * Only the latest listener is kept, and the response callback reads this field, so a second
     * fetch before the first response arrives sends the first response to the newer listener.
     */
    private FetchMaterialListener fetchListener;
    private DownloadMaterialListener downloadListener;

    /**
     * The unsynchronized first test skips the class lock once the instance exists; the second test
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static KMCFilterManager getInstance() {
        if (null == instance) {
            synchronized (KMCFilterManager.class) {
                if (null == instance) {
                    instance = new KMCFilterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the shared cache only when none exists, so building another manager keeps the
     * entries already fetched.
     */
    public KMCFilterManager() {
        if (null == materialCache) {
            materialCache = new HashMap<>();
        }
        fetchListener = null;
        downloadListener = null;
    }

    /**
     * @param context - App context
     * @param groupID - Material group ID
     * @param listener - Callback listener
     */
    public void fetchMaterials(Context context, final String groupID, FetchMaterialListener listener) {
        // The failure code is the auth state from KMCAuthManager; a missing sticker permission
        // below instead returns with only a log line and no callback.
        if (!KMCAuthManager.getInstance().isAuthorized()) {
            listener.onFailure(KMCAuthManager.getInstance().getAuthState(), "not authorized");
            return;
        }
        if (!KMCAuthManager.getInstance().isStickEnabled()) {
            Log.d(LOG_TAG, "sticker is not authorized");
            return;
        }

        // The result is compared with equals below, so it must not be null.
        final String authModule = KMCAuthManager.getInstance().getAuthModule();
        fetchListener = listener;
        appContext = context.getApplicationContext();

        // Only this module name leads to a request; for any other module the method returns
        // without calling the listener.
        if (authModule.equals("Faceunity")) {
            final KMCHttpRequest httpRequest = new KMCHttpRequest(new KMCHttpRequest.HttpResponseListener() {
                @Override
                public void onHttpResponse(int code, String body) {
                    // The response can arrive after release has set the cache to null, in which
                    // case it is dropped without calling the listener.
                    if (null == materialCache) {
                        return;
                    }
                    if (code == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // getJSONArray throws when the group id key is missing or not an
                            // array, which lands in the catch and reports 2002; an empty array
                            // yields onSuccess with an empty list.
                            JSONArray materialGroup = jsonObject.getJSONArray(groupID);
                            List<KMCArMaterial> materialList = new LinkedList<>();
                            JSONObject material;
                            KMCArMaterial kmcArMaterial;
                            MaterialCacheEntry cacheEntry;
                            for (int i = 0; i < materialGroup.length(); i++) {
                                material = materialGroup.getJSONObject(i);
                                kmcArMaterial = new KMCArMaterial();
                                cacheEntry = new MaterialCacheEntry();
                                if (null != material) {
                                    // optString and optInt return defaults for absent keys, so a
                                    // material with missing fields is still parsed rather than
                                    // failing the whole list.
                                    kmcArMaterial.id = material.optString("strID");
                                    kmcArMaterial.name = material.optString("strName");
                                    kmcArMaterial.materialURL = material.optString("strMaterialURL");
                                    kmcArMaterial.thumbnailURL = material.optString("strThumbnailURL");
                                    kmcArMaterial.instructions = material.optString("strInstructions");
                                    kmcArMaterial.actionId = material.optInt("actionId");
                                    kmcArMaterial.actionTip = material.optString("actionTip");

                                    cacheEntry.material = kmcArMaterial;
                                    // The downloaded flag comes from
                                    // ResourceDownloader.isDownloaded for the material URL, not
                                    // from any earlier cache state.
                                    cacheEntry.downloaded = ResourceDownloader.isDownloaded(appContext, kmcArMaterial.materialURL);

                                    // An id already cached keeps its existing entry, so a refetch
                                    // does not replace its material or flags, and for duplicate
                                    // ids within one response the first wins.
                                    if (!materialCache.containsKey(kmcArMaterial.id)) {
                                        materialCache.put(kmcArMaterial.id, cacheEntry);
                                    }

                                    // When the file is downloaded the local path is looked up and
                                    // also written into the entry the cache holds for this id,
                                    // which after a refetch is the older entry rather than this
                                    // new one.
                                    if (TextUtils.isEmpty(cacheEntry.localPath) && cacheEntry.downloaded) {
                                        cacheEntry.localPath = ResourceDownloader.getLocalPath(appContext, kmcArMaterial.materialURL);
                                        (materialCache.get(kmcArMaterial.id)).localPath = cacheEntry.localPath;
                                    }
                                    // The returned list holds every parsed material, including
                                    // those whose id was already cached.
                                    materialList.add(kmcArMaterial);
                                }
                            }
                            if (null != fetchListener) {
                                fetchListener.onSuccess(materialList);
                            }
                        } catch (JSONException e) {
                            if (null != fetchListener) {
                                fetchListener.onFailure(2002, "parse material list error");
                            }
                        }
                    } else {
                        // Any status other than 200 is reported as 2001, including 600, which
                        // KMCHttpRequest sends when the request threw.
                        if (null != fetchListener) {
                            fetchListener.onFailure(2001, "fetch material list error");
                        }
                    }
                }
            });
            httpRequest.setConnectTimeout(5000);
            httpRequest.setTimeout(5000);
            httpRequest.otherHostName("sdk-resource.example");
            // The URL starts with https, so the task takes the TLS path, and the callback above
            // runs on the AsyncTask background thread, not the main thread.
            httpRequest.execute("https://sdk-resource.example/KMC/fuFilter/Android/FuFilters_v20171212.json");
        }
    }

    /**
     * @param context - App context
     * @param material - Material to download
     * @param listener - Callback listener
     */
    public void downloadMaterial(Context context, final KMCArMaterial material, final DownloadMaterialListener listener) {
        if (!KMCAuthManager.getInstance().isAuthorized()) {
            listener.onFailure(material, KMCAuthManager.getInstance().getAuthState(), "not authorized");
            return;
        }
        if (!KMCAuthManager.getInstance().isStickEnabled()) {
            Log.d(LOG_TAG, "sticker is not authorized");
            return;
        }

        final String authModule = KMCAuthManager.getInstance().getAuthModule();
        downloadListener = listener;

        if (authModule.equals("Faceunity")) {
            if (!materialCache.containsKey(material.id)) {   /*the material must be fetched before downloaded*/
                if (null != downloadListener) {
                    downloadListener.onFailure(material, 3002, "not in material list");
                }
            } else {
                // A new downloader per call, with 5000 ms connect and read timeouts.
                final ResourceDownloader resourceDownloader = new ResourceDownloader(context);
                resourceDownloader.setConnectTimeout(5000);
                resourceDownloader.setReadTimeout(5000);
                // The URL is taken from the cached material for this id, not from the object
                // passed in.
                resourceDownloader.download(materialCache.get(material.id).material.materialURL, new ResourceDownloader.DownloadCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        // Download failures use code 3001 with the downloader's own message.
                        if (null != downloadListener) {
                            listener.onFailure(material, 3001, message);
                        }
                    }

                    @Override
                    public void onProgress(float percent, int total) {
                        if (null != downloadListener) {
                            listener.onProgress(material, percent, total);
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        // The cache is checked again because release may have nulled or cleared it
                        // while the download ran; on success the entry gets the returned path and
                        // downloaded set, which isMaterialDownloaded and getMaterialPath read.
                        if (null != materialCache && materialCache.containsKey(material.id)) {
                            (materialCache.get(material.id)).localPath = path;
                            (materialCache.get(material.id)).downloaded = true;
                        }
                        if (null != downloadListener) {
                            listener.onSuccess(material);
                        }
                    }
                });
            }
        }
    }

    /**
     * @param context - App context
     * @param material - Material to check
     * @return - true or false to represent if the material is downloaded
     */
    public boolean isMaterialDownloaded(Context context, KMCArMaterial material) {
        // Missing authorization or sticker permission gives false rather than an error.
        if (!KMCAuthManager.getInstance().isAuthorized()) {
            return false;
        }
        if (!KMCAuthManager.getInstance().isStickEnabled()) {
            Log.d(LOG_TAG, "sticker is not authorized");
            return false;
        }

        final String authModule = KMCAuthManager.getInstance().getAuthModule();

        if (authModule.equals("Faceunity")) {
            // Answers from the cache only, so a material not yet fetched reads as false.
            if (materialCache.containsKey(material.id)) {
                return materialCache.get(material.id).downloaded;
            }
        }

        return false;
    }

    public interface FetchMaterialListener {
        /**
         * @param materials - The material list
         */
        void onSuccess(List<KMCArMaterial> materials);

        /**
         * @param errorCode - ErrorCode for failure
         * @param error - The error message
         */
        void onFailure(int errorCode, String error);
    }

    public interface DownloadMaterialListener {
        /**
         * @param material - Identify which material is downloaded
         */
        void onSuccess(KMCArMaterial material);

        /**
         * @param material - Identify which material is downloaded
         * @param progress - Downloading progress
         * @param bytesDownloaded - Downloaded byte size
         */
        void onProgress(KMCArMaterial material, float progress, int bytesDownloaded);

        /**
         * @param material - Identify which material is downloaded
         * @param errorCode - ErrorCode for failure
         * @param error - The error message
         */
        void onFailure(KMCArMaterial material, int errorCode, String error);
    }

    /**
     * Nulls both listeners and then clears and drops the static cache and the singleton; fetch
     * responses arriving afterwards return early on the null cache.
     */
    public void release() {
        fetchListener = null;
        downloadListener = null;
        if (null != materialCache) {
            materialCache.clear();
            materialCache = null;
        }
        instance = null;
    }

    public String getMaterialPath(KMCArMaterial material) {
        // Needs no auth check; gives null when the cache is gone, the id is unknown or the entry
        // is not marked downloaded.
        if (null != materialCache && materialCache.containsKey(material.id) && materialCache.get(material.id).downloaded) {
            return materialCache.get(material.id).localPath;
        }
        return null;
    }
}
