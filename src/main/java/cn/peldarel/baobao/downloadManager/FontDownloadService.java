/*
 * Downloads the font whose URL is stored under the default_font preference into /BBfonts/, unless
 * a file named after the URL's last path segment is already there. onStartCommand runs
 * checkAndDownloadFont, which either stops the service at once or starts a single
 * DownLoadingAsyncTask. That task's onPostExecute asks FontDownloadManager to rescan on success
 * and then stops the service.
 */
package cn.peldarel.baobao.downloadManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.StringHelper;

public class FontDownloadService extends Service {

    private String fontUrl;

    private DownLoadingAsyncTask downloadTask = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int i = super.onStartCommand(intent, flags, startId);
        // A null intent skips the check and just returns the default start result.
        if (intent == null) {
            return i;
        }
        checkAndDownloadFont();
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkAndDownloadFont() {
        fontUrl = SharedPreferenceHelper.getString2("default_font", null);
        // This continues only with a font URL.
        if (StringHelper.isEmpty(fontUrl)) {
            stopSelf();
            return;
        }
        boolean isExist;
        try {
            // The name is the part after the last '/', so "x/y/font.ttf" gives "font.ttf"; with no
            // '/' the index is -1 and the whole string is used.
            isExist = BdFileHelper.checkFile("/BBfonts/", fontUrl.substring(fontUrl.lastIndexOf('/') + 1));
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
            return;
        }
        if (isExist) {
            // 如果字体已经存在了，则不再下载
            stopSelf();
            return;
        } else {
            // 如果字体还未存在，自动后台下载
            if (downloadTask == null) {
                downloadTask = new DownLoadingAsyncTask();
                downloadTask.execute();
            }
        }

    }

    private class DownLoadingAsyncTask extends BdAsyncTask<String, Integer, Boolean> {

        private HttpContext2 httpContext = new HttpContext2();

        public DownLoadingAsyncTask() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean result = false;
            try {
                String name = fontUrl.substring(fontUrl.lastIndexOf('/') + 1);
                // No '/' can remain after the last-slash cut, so only dot segments and backslashes
                // still need to be rejected here.
                if (name.equals(".") || name.equals("..") || name.indexOf('\\') >= 0) {
                    return false;
                }
                String filename = "/BBfonts/" + name;
                httpContext.getRequest().setUrl(fontUrl);
                httpContext.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
                BdHttpManager2 httpManager = new BdHttpManager2(httpContext);

                result = httpManager.downloadFile(filename, null, 900003,
                        3, 300000,
                        10000);

            } catch (Exception e) {
                // Any exception leaves result false, so onPostExecute only stops the service.
                BdLog.e(DownLoadingAsyncTask.class.getName(), "doInBackground", e.getMessage());
            }
            return result;
        }

        @Override
        public void cancel() {
            super.cancel(true);
            // Clearing the field lets a later start command begin a new download.
            downloadTask = null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            downloadTask = null;
            if (result) {
                FontDownloadManager.getInstance().scanFonts();
            }
            stopSelf();
        }
    }

}
