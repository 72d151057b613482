/*
 * Downloads and unpacks expression packs under the /.expression/ directory and tracks which
 * downloads are running. Single-item downloads are keyed by id in downloadingExpressions and
 * package downloads by pack name in packageTasks, so a second request for the same key is skipped
 * or reuses the running task. Package progress reaches whichever Handler was attached last,
 * through the task's DownloadHandler, and completion broadcasts message 2007003 or 2007004. The
 * default pack, whose URL is stored under "default_express", is looked for on disk by
 * UnZipExpressTask and downloaded again when it is missing.
 */
package cn.peldarel.adk.expression;

import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.util.UnZipHelper;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionDetailData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.base.util.BBFile;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ExpressionDownLoadManager {

    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    public static ExpressionDownLoadManager instance;
    
    /**
     * Static, but only the constructor fills it, so it exists once getInstance has run.
     */
    public static HashMap<String, DownloadExpressionTask> downloadingExpressions;
    
    /**
     * Maps each pack name to its running package task. Entries leave on completion or cancel,
     * which frees the name for a new download.
     */
    private HashMap<String, DownloadExpressionPackageTask> packageTasks = null;
    
    /**
     * Set to true when a package finishes or the default pack is found on disk; nothing here sets
     * it back to false.
     */
    private boolean hasLocalPackage = false;
    
    /**
     * Describes the default pack found on disk; stays null until loadLocalExpression or
     * UnZipExpressTask finds one.
     */
    private ExpressionAbsData localExpression = null;
    
    private ExpressionDownLoadManager() {
        packageTasks = new HashMap<String, DownloadExpressionPackageTask>();
        downloadingExpressions = new HashMap<String, DownloadExpressionTask>();
        BdFileHelper.checkDir("/.expression/", null);
    }
    
    private void loadLocalExpression() {
        // Expects the stored URL to be present and to have a '.' after its last '/'; its only
        // caller checks that the URL is present.
        String expName = SharedPreferenceHelper.getString2("default_express", null);
        // For example, ".../packs/smile.zip" gives "smile", and the directory becomes
        // "/.expression//smile".
        expName = expName.substring(expName.lastIndexOf('/')+1, expName.lastIndexOf('.'));
        expName = "/.expression/"+"/"+expName;
        File file = BdFileHelper.getFile(expName);
        if (file.exists()) {
            BBLog.debugLog("file num==="+BdFileHelper.getFileCount(file));
            // More than 5 entries counts as unpacked. UnZipExpressTask instead deletes below 5, so
            // exactly 5 triggers neither branch.
            if (BdFileHelper.getFileCount(file) > 5) {
                localExpression = new ExpressionAbsData();
                localExpression.setHasDownLoad(true);
                String name = expName.substring(expName.lastIndexOf('/')+1);
                localExpression.setExprName(name);
                localExpression.setExpression(name);
                File activeIcon = BdFileHelper.getFile(expName+"/active_icon.png");
                // The icon is stored as a file URI to the pack's active_icon.png, whether or not
                // that file exists.
                localExpression.setActiveIcon("file://"+activeIcon.getAbsolutePath());
                hasLocalPackage = true;
            }
        }
    }
    
    private static boolean isInsideExpressionDir(File file) {
        try {
            String base = BdFileHelper.getFile("/.expression/").getCanonicalPath();
            // Because of the trailing separator, the base directory itself and a sibling such as
            // "/.expressionX" fail, as does any name whose ".." resolves outside; an IOException
            // also counts as outside.
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    
    public static ExpressionDownLoadManager getInstance() {
        if (instance == null) {
            instance = new ExpressionDownLoadManager();
        }
        return instance;
    }
    
    /**
     * Works like isDownloading, but is keyed by the detail's name and returns false for a null
     * detail.
     */
    public boolean attachDownloadHandler(ExpressionDetailData detail, Handler handler) {
        if (detail == null) {
            return false;
        }
        DownloadExpressionPackageTask task = packageTasks.get(detail.getExprName());
        if (task != null) {
            task.setHandler(handler);
            return true;
        } else
            return false;

    }

    public void deleteExpression(ExpressionAbsData expression) {
    	// The deletion runs in the background, and its result is not reported back to callers.
    	DeletePackageTask task = new DeletePackageTask(expression);
    	task.execute();
    }
    
    public void downloadExpression(final String expressionId) {
        // A second request for an id that is already downloading is dropped; the task's
        // onPostExecute removes the entry.
        if (downloadingExpressions.containsKey(expressionId)) {
            return;
        }

        DownloadExpressionTask task = new DownloadExpressionTask(expressionId);
        downloadingExpressions.put(expressionId, task);
        task.execute();
    }
    
    public void downloadPackage(ExpressionDetailData detailData, Handler handler) {
        // One task per pack name: a running task only gets the new handler, so the previous
        // listener stops receiving progress.
        DownloadExpressionPackageTask task = packageTasks.get(detailData.getExprName());
        if (task != null) {
            task.setHandler(handler);
        } else {
            task = new DownloadExpressionPackageTask(detailData);
            task.setHandler(handler);
            packageTasks.put(detailData.getExprName(), task);
            task.execute();
        }
    }
    
    public void unzipDefaultExpression() {
        // Skips the disk check once the default pack is already known.
        if (localExpression == null)
            new UnZipExpressTask().execute();
    }

    private class DeletePackageTask extends BdAsyncTask<String, String, Boolean> {

    	private ExpressionAbsData expression;
    	
    	public DeletePackageTask(ExpressionAbsData expression) {
    		this.expression = expression;
    	}
		@Override
		protected Boolean doInBackground(String... arg0) {
			// The expression value becomes the directory name. The check below refuses names that
			// resolve outside /.expression/ and returns false without deleting anything.
			File dir = BdFileHelper.getFile("/.expression/"+expression.getExpression());
			if (!isInsideExpressionDir(dir)) {
				return false;
			}
			BBFile.INSTANCE.deleteDirectory(dir);
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
		    super.onPostExecute(result);
		}
		
		@Override
		public void cancel() {
		    super.cancel(true);
		}
    	
    }
    
    private class DownloadExpressionTask extends BdAsyncTask<String, String, Boolean> {

        private String expressionId = null;
        private HttpContext2 mContext2 = new HttpContext2();
        private Handler downloadHandler;
        public DownloadExpressionTask(String expressionId) {
            this.expressionId = expressionId;
            this.downloadHandler = new Handler();
        }
        @Override
        protected Boolean doInBackground(String... arg0) {
            // Makes sure /.expression/temp_exp exists before the download writes to
            // ExpressHelper's temp path for this id.
            File tempPath = BdFileHelper.getFile("/.expression/temp_exp");
            if (!tempPath.exists())
                tempPath.mkdirs();
            
            String path;
            path = ExpressHelper.getTempPath(expressionId);
            // The id itself serves as the download URL.
            mContext2.getRequest().setUrl(expressionId);
            mContext2.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            BdHttpManager2 httpManager = new BdHttpManager2(mContext2);
            boolean re = httpManager.downloadFile(path, downloadHandler, 1, 2, 60000, 10000);
            return re;
        }
        
        @Override
        protected void onPostExecute(Boolean result) {
            // Removing the id first lets it be requested again even when no response came back.
            downloadingExpressions.remove(expressionId);
            if (mContext2.getResponse() == null) {
                return;
            }
            // Message 2007003 goes out only when a response object exists.
            CustomResponsedMessage message = new CustomResponsedMessage<>(2007003);
            MessageManager.getInstance().dispatchResponsedMessageToUI(message);
        }
    }
    
    private class DownloadExpressionPackageTask extends BdAsyncTask<String, String, Boolean> {

        private HttpContext2 mContext2 = new HttpContext2();
        private Handler handler = null;
        private DownloadHandler downloadHandler = null;
        private ExpressionDetailData detailData;
        public DownloadExpressionPackageTask(ExpressionDetailData detailData) {
            this.detailData = detailData;
            downloadHandler = new DownloadHandler();
        }
        @Override
        protected Boolean doInBackground(String... arg0) {
            // The zip is named after the pack; for example, "smile" downloads to
            // "/.expression/smile.zip".
            String path = "/.expression/" + detailData.getExprName()+".zip";
            if (!isInsideExpressionDir(BdFileHelper.getFile(path))) {
                return false;
            }
            mContext2.getRequest().setUrl(detailData.getDlUrl());
            mContext2.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            BdHttpManager2 httpManager = new BdHttpManager2(mContext2);
            try {
                File oldFile = BdFileHelper.getFile(path);
                // Any earlier zip of this name is removed first.
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            } catch (Exception e) {}
            httpManager.downloadFile(path, downloadHandler, 1, 2, 60000, 10000);
            mContext2.getResponse();
            File zipPackage = BdFileHelper.getFile(path);
            File descDirectory = BdFileHelper.getFile("/.expression/");
            // File.delete removes only an empty directory, so unpacked packs survive, and mkdirs
            // recreates the directory only if it was removed.
            if (descDirectory.exists()) {
                descDirectory.delete();
            }
            if (!descDirectory.exists()) {
                descDirectory.mkdirs();
            }
            try {
                // Unpacks into /.expression/ itself, so the archive's own entry paths decide where
                // the pack files land.
                UnZipHelper.unzip(zipPackage, descDirectory.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the zip is removed, so a later attempt downloads it afresh.
                try {
                    zipPackage.delete();
                } catch (Exception ex) {}
                try {
                    descDirectory.delete();
                } catch (Exception ex) {}
                return false;
            }
            return true;
        }
        
        @Override
        public void cancel() {
            // Cancelling frees the name and sends message 3, so the listener shows the download as
            // failed.
            super.cancel(true);
            packageTasks.remove(detailData.getExprName());
            downloadHandler.sendEmptyMessage(3);
        }
        
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The name is freed before anyone is notified, so a handler that reacts to the result
            // can start the same pack again.
            packageTasks.remove(detailData.getExprName());
            if (result) {
                downloadHandler.sendEmptyMessage(2);
                hasLocalPackage = true;
                ExpressionManager.getInstance().updateDownloadStatus();
                CustomResponsedMessage message = new CustomResponsedMessage<>(2007004);
                MessageManager.getInstance().dispatchResponsedMessageToUI(message);
                String expName = SharedPreferenceHelper.getString2("default_express", null);
                // localExpression is filled from disk only when the finished pack is the stored
                // default.
                if (StringHelper.isNotEmpty(expName) && expName.equals(detailData.getDlUrl())) {
                    loadLocalExpression();
                }
            } else {
                downloadHandler.sendEmptyMessage(3);
            }
        }
        
        public void setHandler(Handler handler) {
            // The handler can be swapped during a download; later progress then goes to the new
            // handler.
            this.handler = handler;
        }
        
        private class DownloadHandler extends Handler {
            
            @Override
            public void handleMessage(Message msg) {
                if (handler != null) {
                    // Calls handleMessage directly, so the target runs on this handler's looper
                    // thread without being queued, and messages are dropped while no handler is
                    // set.
                    handler.handleMessage(msg);
                }
            }
        }
    }
    
    public ExpressionAbsData getLocalExpression() {
        return localExpression;
    }
    
    public class UnZipExpressTask extends BdAsyncTask<String, String, Boolean> {

        private String packageUrl = null;
        
        public UnZipExpressTask() {
            // The URL is read once, when the task is built.
            packageUrl = SharedPreferenceHelper.getString2("default_express", null);
        }
        @Override
        protected Boolean doInBackground(String... arg0) {
            // With no stored default this returns false, but onPostExecute also needs a URL, so no
            // download starts.
            if (!StringHelper.isNotEmpty(packageUrl)) {
                return false;
            }
            try {
                String expName = packageUrl.substring(packageUrl.lastIndexOf('/')+1, packageUrl.lastIndexOf('.'));
                expName = "/.expression//"+expName;
                File file = BdFileHelper.getFile(expName);
                if (!file.exists()) {
                    return false;
                }
                BBLog.debugLog("file num==="+BdFileHelper.getFileCount(file));
                // Below 5 entries the directory is removed (File.delete removes it only when it is
                // empty), and the task returns false, so a download starts.
                if (BdFileHelper.getFileCount(file) < 5) {
                    file.delete();
                } else {
                    localExpression = new ExpressionAbsData();
                    localExpression.setHasDownLoad(true);
                    String name = expName.substring(expName.lastIndexOf('/')+1);
                    localExpression.setExprName(name);
                    localExpression.setExpression(name);
                    File activeIcon = BdFileHelper.getFile(expName+"/active_icon.png");
                    localExpression.setActiveIcon("file://"+activeIcon.getAbsolutePath());
                    hasLocalPackage = true;
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception counts as success, so no download follows.
                return true;
            }
            
            return false;
        }
        
        @Override
        protected void onPostExecute(Boolean result) {
            // A false result with a stored URL starts the default pack download under its name,
            // unless a task of that name is already running. No handler is attached, so nothing
            // shows its progress.
            if (!result && StringHelper.isNotEmpty(packageUrl)) {
                try {
                    String name = packageUrl.substring(packageUrl.lastIndexOf('/')+1, packageUrl.lastIndexOf('.'));
                    ExpressionDetailData detailData = new ExpressionDetailData();
                    detailData.setDlUrl(packageUrl);
                    detailData.setExprName(name);
                    DownloadExpressionPackageTask task;
                    if (packageTasks.containsKey(detailData.getExprName())) {
                        return;
                    }
                    task = new DownloadExpressionPackageTask(detailData);
                    packageTasks.put(detailData.getExprName(), task);
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
            }
        }
    }

    /**
     * Whether the pack of this name is downloading now; if so, its progress goes to handler from
     * here on.
     */
    public boolean isDownloading(String exprName, Handler handler) {
        // Same lookup as attachDownloadHandler, but keyed by the name directly.
        DownloadExpressionPackageTask task = packageTasks.get(exprName);
        if (task == null) {
            return false;
        }
        task.setHandler(handler);
        return true;
    }
}
