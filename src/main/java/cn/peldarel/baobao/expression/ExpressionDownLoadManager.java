/*
 * Runs background downloads of expression icons and expression zip packages, with one task per key
 * so that a repeated request does not start a second transfer. Icons are keyed by URL and saved to
 * the path ExpressHelper derives from it. Packages are keyed by exprName, saved as a zip under
 * LOCAL_PATH and unpacked there. Each task removes its key from its table in onPostExecute and
 * then announces completion through MessageManager. Package tasks also relay progress and result
 * codes to the caller's Handler and make ExpressionManager refresh its downloaded flags.
 */
package cn.peldarel.baobao.expression;

import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.core.util.UnZipHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.expression.data.ExpressionDetailData;
import cn.peldarel.baobao.post.data.ExpressHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ExpressionDownLoadManager {

    /**
     * 下载进度
     */
    public static final int DOWNLOAD_PROGRESS = 1;

    /**
     * 下载成功
     */
    public static final int DOWNLOAD_SUCC = 2;

    /**
     * 下载失败
     */
    public static final int DOWNLOAD_FAIL = 3;

    /**
     * Created lazily on the first sharedInstance call.
     */
    public static ExpressionDownLoadManager mInstance = null;

    /**
     * Running package tasks keyed by exprName. An entry lives from start until the task's
     * onPostExecute or cancel.
     */
    private HashMap<String, DownloadExpressionPackageTask> mDownLoadTable = null;

    /**
     * Running icon tasks keyed by icon URL. The field is static but is created in the constructor,
     * so it stays null until sharedInstance has run once.
     */
    public static HashMap<String, DownloadExpressionTask> mDownLoadIconTable = null;

    private ExpressionDownLoadManager() {
        mDownLoadTable = new HashMap<String, ExpressionDownLoadManager.DownloadExpressionPackageTask>();
        mDownLoadIconTable = new HashMap<String, ExpressionDownLoadManager.DownloadExpressionTask>();
        // Makes sure the local expression folder exists before any task writes into it.
        BdFileHelper.checkAndMkdirs(ExpressionConfig.LOCAL_PATH, null);
    }

    public static ExpressionDownLoadManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new ExpressionDownLoadManager();
        }
        return mInstance;
    }

    /**
     * A URL that already has a running task is ignored. Its entry is dropped in onPostExecute,
     * after which the same URL can be fetched again.
     */
    public void startDownLoadIcon(String icon) {
        if (mDownLoadIconTable.containsKey(icon) == false) {
            DownloadExpressionTask mTask = new DownloadExpressionTask(icon);
            mDownLoadIconTable.put(icon, mTask);
            mTask.execute();
        }
    }

    /**
     * If a task for this exprName is already running, only its Handler is replaced. Progress then
     * goes to the newest caller, and the earlier one stops hearing about it.
     */
    public void startDwonLoad(ExpressionDetailData data, Handler mHandler) {
        DownloadExpressionPackageTask task = mDownLoadTable.get(data.exprName);
        if (task != null) {
            task.setHandler(mHandler);
        } else {
            DownloadExpressionPackageTask newTask = new DownloadExpressionPackageTask(data);
            newTask.setHandler(mHandler);
            mDownLoadTable.put(data.exprName, newTask);
            newTask.execute();
        }
    }

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved first. A
     * separator is added to the folder path, so for folder /a/expression the file
     * /a/expression2/x.zip fails the prefix "/a/expression/" and counts as outside. Any
     * IOException also counts as outside.
     */
    private static boolean isInsideFolder(File file, File folder) {
        if (file == null || folder == null) {
            return false;
        }
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reattaches the caller's Handler to a running package task and reports whether such a task
     * exists. Null data returns false.
     */
    public boolean checkDownLoad(ExpressionDetailData data, Handler mHandler) {
        if (data != null) {
            DownloadExpressionPackageTask task = mDownLoadTable.get(data.exprName);
            if (task != null) {
                task.setHandler(mHandler);
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches a single icon into the path ExpressHelper derives from its URL. Progress and success
     * codes go to a Handler owned by the task.
     */
    private class DownloadExpressionTask extends BdAsyncTask<String, String, Boolean> {

        private String mUrl = null;

        private HttpContext2 context = new HttpContext2();

        private Handler mHandler = new Handler();

        public DownloadExpressionTask(String url) {
            mUrl = url;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            String folder_path = ExpressionConfig.LOCAL_PATH + ExpressionConfig.EXP_TEMP;
            File folder = BdFileHelper.getFile(folder_path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String path = ExpressHelper.getFilePath(mUrl);
            context.getRequest().setUrl(mUrl);
            context.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            BdHttpManager2 mManager = new BdHttpManager2(context);
            // The two timeouts passed are 60 000 ms and 10 000 ms.
            mManager.downloadFile(path, mHandler, DOWNLOAD_PROGRESS, DOWNLOAD_SUCC, 60 * 1000, 10 * 1000);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The key is freed before the response check, so an icon that failed can be requested
            // again.
            mDownLoadIconTable.remove(mUrl);
            // Only a response whose network status is OK sends the UI message. Otherwise nothing
            // is announced.
            if (context.getResponse() != null && context.getResponse().isNetOK()) {
                CustomResponsedMessage msg = new CustomResponsedMessage(2007005);
                MessageManager.getInstance().dispatchResponsedMessageToUI(msg);
            }
        }

    }

    /**
     * Downloads one expression package zip and unpacks it into LOCAL_PATH. Handler messages go to
     * whichever outer Handler is attached at the moment.
     */
    private class DownloadExpressionPackageTask extends BdAsyncTask<String, String, Boolean> {

        private HttpContext2 context = new HttpContext2();

        private ExpressionDetailData mDownLoadData;

        /**
         * Replaced by setHandler while the task runs. While it is null, relayed messages are
         * dropped.
         */
        private Handler mOutterHandler = null;

        /**
         * Fixed target given to the HTTP manager, so the outer Handler can change mid-download
         * without the manager knowing.
         */
        private DownloadHandler mInnerHandler = null;

        public DownloadExpressionPackageTask(ExpressionDetailData data) {
            mDownLoadData = data;
            mInnerHandler = new DownloadHandler();
        }

        public void setHandler(Handler handler) {
            mOutterHandler = handler;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            String path = ExpressionConfig.LOCAL_PATH + mDownLoadData.exprName + ".zip";
            String folder_path = ExpressionConfig.LOCAL_PATH;

            // The zip path is built from exprName, so a name such as "../x" resolves outside
            // LOCAL_PATH. Such a package is refused and reported as a failure.
            if (!isInsideFolder(BdFileHelper.getFile(path), BdFileHelper.getFile(folder_path))) {
                return false;
            }

            context.getRequest().setUrl(mDownLoadData.dlUrl);
            context.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            try {
                // Removes a zip left over from an earlier attempt. Any error while deleting is
                // ignored.
                File file = BdFileHelper.getFile(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }
            BdHttpManager2 mManager = new BdHttpManager2(context);
            mManager.downloadFile(path, mInnerHandler, DOWNLOAD_PROGRESS, DOWNLOAD_SUCC, 60 * 1000, 10 * 1000);
            context.getResponse();

            File file = BdFileHelper.getFile(path);
            File folder = BdFileHelper.getFile(folder_path);

            if (folder.exists()) {
                folder.delete();
            }
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // On any unpack error, both the zip and the folder are deleted and the task reports
            // failure.
            try {
                UnZipHelper.unpackZip(file, folder.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    file.delete();
                } catch (Exception e1) {

                }
                try {
                    folder.delete();
                } catch (Exception e1) {

                }
                return false;
            }

            return true;
        }

        @Override
        public void cancel() {
            // The table entry is removed at once, so a new request for the same exprName starts a
            // fresh task.
            super.cancel(true);
            mDownLoadTable.remove(mDownLoadData.exprName);
            mInnerHandler.sendEmptyMessage(DOWNLOAD_SUCC);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The entry is removed before the result is sent, so checkDownLoad returns false by
            // the time the result message is handled.
            mDownLoadTable.remove(mDownLoadData.exprName);
            if (result) {
                mInnerHandler.sendEmptyMessage(DOWNLOAD_SUCC);
            } else {
                mInnerHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            }
            // The refresh rescans LOCAL_PATH so that the list's hasDownLoad flags match the
            // unpacked files before the UI message goes out.
            ExpressionManager.sharedInstance().refresh();
            CustomResponsedMessage msg = new CustomResponsedMessage(2007006);
            MessageManager.getInstance().dispatchResponsedMessageToUI(msg);
        }

        /**
         * Calls the outer Handler's handleMessage directly on this handler's thread instead of
         * posting the message to the outer Handler's queue.
         */
        private class DownloadHandler extends Handler {
            @Override
            public void handleMessage(Message msg) {
                if (mOutterHandler != null) {
                    mOutterHandler.handleMessage(msg);
                }
            }
        }

    }
}
