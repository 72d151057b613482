/*
 * Loader procedure that fetches voice files, caches them on disk under the MD5 of their URL, and
 * answers local lookups from that cache. getFromRemote tries the native adapter download first and
 * falls back to a plain HTTP GET, then saves the bytes through VoiceDirectory; each failure comes
 * back as a VoiceData carrying an error code instead of a null. There is no memory layer, since
 * getFromMemory always returns null.
 */
package cn.peldarel.adk.core.voice.cache;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.voice.VoiceUtils;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoader;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoaderExtraInfo;
import cn.peldarel.adp.lib.resourceLoader2.BdResourceLoaderProc;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.FileHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;

public class VoiceResourceLoaderProc implements BdResourceLoaderProc {

    private BdHttpManager2 httpManager = null;

    /**
     * Overwritten by each getFromRemote call, so it holds only the latest task's extra info.
     */
    private BdResourceLoaderExtraInfo extraInfo;

    @Override
    public VoiceData getFromRemote(String key, BdResourceLoader.BdResourceLoaderTask task) {
        extraInfo = task.getExtraInfo();
        String from = null;
        if (extraInfo != null) {
            from = (String) extraInfo.get("from");
        }

        VoiceData data = new VoiceData();
        byte[] content = null;
        BdLog.debug("###### CDP voice Download Start url=" + key);

        long nId = NDKAdapterInterface.sharedInstance().getNetworkId(1);
        long rst = NDKAdapterInterface.sharedInstance().BBCDP_downloadRequest(nId, key, null, 0, 1, null);
        // Unlike the image downloader, a zero result also takes the HTTP path here.
        if (rst <= 0) {
            HttpContext2 context = new HttpContext2();
            context.getRequest().setUrl(key);
            httpManager = new BdHttpManager2(context);
            httpManager.getNetData(0, 0, 0);
            content = context.getResponse().data;
            // An unsuccessful HTTP response becomes error 3 before the content is checked.
            if (!context.getResponse().isSuccess()) {
                data.errorCode = 3;
                data.errorMessage = VoiceUtils.getString(R.string.sync_mark_fail_con);
                return data;
            }
        } else {
            content = NDKAdapterInterface.sharedInstance().BBCDP_getReceiveDataByNId(nId);
            if(null != content) {
                BdLog.debug("###### CDP voice Download success url=" + key + " len=" + content.length);
            }
        }

        // Null or empty bytes from either path become error 4.
        if (content == null || content.length == 0) {
            data.errorCode = 4;
            data.errorMessage = VoiceUtils.getString(R.string.voice_cache_error_no_file);
            return data;
        }

        // The cache name is the MD5 of the URL, so the same URL always maps to the same file,
        // which getFromLocal relies on.
        String filePath = VoiceResourceLoaderProc.getLocalPathFromUrl(key);
        int err = VoiceDirectory.saveVoice(filePath, content);
        if (err != 0) {
            data.errorCode = err;
            data.errorMessage = VoiceData.getErrorMessage(err);
        } else {
            data.filePath = FileHelper.getFilePath(filePath, 1);
            data.url = key;
        }
        return data;
    }

    @Override
    public VoiceData getFromLocal(String key, BdResourceLoader.BdResourceLoaderTask task) {
        BdLog.debug("voice_key" + key);
        String filePath = null;
        // Keys starting with http are mapped to their cached file; any other key is taken to be a
        // path already.
        if (key.startsWith("http")) {
            filePath = FileHelper.getFilePath(VoiceResourceLoaderProc.getLocalPathFromUrl(key),1);
        } else {
            filePath = key;
        }

        // A null path gives null rather than an empty VoiceData.
        if (filePath == null) {
            return null;
        }

        VoiceData data = new VoiceData();
        data.url = key;
        data.filePath = filePath;
        return data;
    }

    @Override
    public VoiceData getFromMemory(String key, BdResourceLoaderExtraInfo extraInfo) {
        return null;
    }

    public static final String getLocalPathFromUrl(String url) {
        if (url == null) {
            return null;
        }

        String localPath = StringHelper.toMd5(url);

        return localPath;
    }
}
