/*
 * Downloads the default font file once per missing file. The font URL is read from preferences,
 * and the local name is its last path segment under /BBfonts/. A download is started only when
 * that file is absent and no task exists yet. Otherwise the service stops itself.
 */
package cn.peldarel.baobao.submit.downloadManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.lib.util.FileHelper;

/**
 * 下载默认字体的service
 */
public class FontDownloadService extends Service {

    String defaultFontUrl;
    /**
     * Stays set after the first download starts, so later starts of this service never launch a
     * second task.
     */
    FontDownloadTask fontDownloadTask = null;

    public FontDownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int ret = super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            startFontDownload();
            // With nothing to download the service stops here; a download stops it when done.
            if (fontDownloadTask == null) {
                stopSelf();
            }
            // The same super call again; its result replaces the earlier value.
            ret = super.onStartCommand(intent, flags, startId);
        }
        return ret;
    }

    /**
     * Example: for a URL ending in /x/font.ttf it checks font.ttf; a URL with no slash gives
     * lastIndexOf of -1, so the whole string is used.
     */
    private void startFontDownload() {
        defaultFontUrl = SharedPreferenceHelper.getString2("default_font",
                null);
        if (StringHelper.isNotEmpty(defaultFontUrl)) {
            boolean ret;
            try {
                /*
                 * 判断下家文件不存在就下载
                 */
                ret = FileHelper.checkFile(
                        "/BBfonts/",
                        defaultFontUrl.substring(defaultFontUrl.lastIndexOf('/') + 1));
            } catch (Exception e) {
                e.printStackTrace();
                // On a check error no task is created, so onStartCommand then stops the service.
                return;
            }
            if (!ret && fontDownloadTask == null) {
                fontDownloadTask = new FontDownloadTask(this);
                fontDownloadTask.execute();
            }

        }

    }

}
