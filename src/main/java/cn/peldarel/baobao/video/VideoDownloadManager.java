/*
 * Runs at most one download at a time through a lazily created singleton. startDownload starts a
 * BdAsyncTask only when none is running and both url and savePath are non-null. The task fetches
 * the url with GET through BdHttpManager2.downloadFile into savePath. Messages sent to the inner
 * DownloadHandler are handed to the caller's Handler, along with 222 on success or cancel and 333
 * on failure.
 */
package cn.peldarel.baobao.video;

import android.os.Handler;
import android.os.Message;

import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdLog;

public class VideoDownloadManager {
    /**
     * Non-null while a download is active, and cleared by cancel and onPostExecute so the next
     * startDownload can run.
     */
    private DownLoadingAsyncTask downloadTask = null;
    public static VideoDownloadManager instance;

    public static VideoDownloadManager getInstance() {
        if (instance == null) {
            instance = new VideoDownloadManager();
        }
        return instance;
    }

    private VideoDownloadManager() {
    }

    public void startDownload(String url, String savePath, Handler handler) {
        // A call made while a download runs is dropped, and its handler never receives messages.
        if (downloadTask == null) {
            if (url != null && savePath != null) {
                downloadTask = new DownLoadingAsyncTask(url, savePath);
                downloadTask.setResultHandler(handler);
                // The task takes its url and path from its fields, so an empty argument array is
                // passed.
                downloadTask.execute(new String[0]);
            }
        }
    }

    private class DownLoadingAsyncTask extends BdAsyncTask<String, Integer, Boolean> {

        private String url = null;
        private String savePath = null;
        private Handler resultHandler = null;
        private DownloadHandler downloadHandler = null;
        private HttpContext2 httpContext;

        public DownLoadingAsyncTask(String url, String savePath) {
            this.url = url;
            this.savePath = savePath;
            httpContext = new HttpContext2();
            downloadHandler = new DownloadHandler();
        }

        @Override
        public void cancel() {
            super.cancel(true);
            // Cancel reports 222, the same code as a successful download.
            downloadHandler.sendEmptyMessage(222);
            downloadTask = null;
        }

        public void setResultHandler(Handler handler) {
            this.resultHandler = handler;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Cleared before the result is reported so a new download can begin at once.
            downloadTask = null;
            if (result) {
                downloadHandler.sendEmptyMessage(222);
            } else {
                downloadHandler.sendEmptyMessage(333);
            }
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            // Stays false if downloadFile throws, so an exception ends as a 333 message.
            Boolean bb = false;
            try {
                httpContext.getRequest().setUrl(this.url);
                httpContext.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
                BdHttpManager2 uploadManager = new BdHttpManager2(httpContext);
                // downloadHandler is passed in so the messages downloadFile sends reach the
                // caller's Handler.
                bb = uploadManager.downloadFile(savePath, downloadHandler, 111, 2, 300*1000, 10*1000);
            } catch (Exception e) {
                BdLog.logException(DownLoadingAsyncTask.class.getName(), "doInBackground", e.getMessage());
            }
            return bb;
        }

        /**
         * Built in the task constructor, so it binds to the Looper of the thread that called
         * startDownload.
         */
        private class DownloadHandler extends Handler {

            @Override
            public void handleMessage(Message msg) {
                // Without a result handler, every message is dropped.
                if (resultHandler != null) {
                    // Calls handleMessage directly, so the caller's Handler runs its code on this
                    // handler's thread, not on its own Looper.
                    resultHandler.handleMessage(msg);
                }
            }
        }

    }
}
