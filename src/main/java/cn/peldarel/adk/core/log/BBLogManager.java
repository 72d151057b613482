/*
 * Singleton that keeps the log level in shared preferences and uploads queued log byte arrays one
 * at a time by POST. uploadNextLog starts a task only when none is running; the finished task
 * clears itself and either chains to the next entry on success or puts its entry back at the
 * front, where it waits for the next flush.
 */
package cn.peldarel.adk.core.log;

import android.os.Handler;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.baobao.BBAccount;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import cn.peldarel.devlib.newnetwork.NetworkConfig;

public class BBLogManager {
	/**
	 * Persisted under the key "log_level" and read back in the constructor with default 0.
	 */
	private int logLevel;
	/**
	 * Pending uploads, oldest first; a failed entry goes back to the head.
	 */
	private LinkedList<byte[]> uploadFiles;
	/**
	 * Non-null while an upload runs; this keeps uploads strictly one at a time.
	 */
	private UploadLogTask uploadTask;
	private static BBLogManager instance;
	
	public static BBLogManager getInstance() {
		if(instance == null) {
			instance = new BBLogManager();
		}
		
		return instance;
	}
	
	private BBLogManager() {
		logLevel = 0;
		
		uploadFiles = new LinkedList<byte[]>();
		uploadTask = null;
		
		//for 50KB log size
		new ByteArrayOutputStream(50 * 1024);
		
		new Handler();
		
		logLevel = SharedPreferenceHelper.getInt("log_level", 0);
	}
	
	public void flush() {
		uploadNextLog();
	}
	
	public int getLogLevel() {
		return logLevel;
	}
	
	public void setLogLevel(int level) {
		// Writes to preferences only when the level actually changes.
		if (logLevel == level) {
			return;
		}
		
		logLevel = level;
		SharedPreferenceHelper.putInt("log_level", logLevel);
	}
	
	public void uploadNextLog() {
		if(uploadTask != null)
			return;
		
		// Drops a single oldest entry per call when more than 10 are queued, e.g. 11 entries
		// become 10 before one is taken for upload.
		if(uploadFiles.size() > 10) {
			uploadFiles.removeFirst();
		}
		
		if(uploadFiles.size() > 0) {
			byte[] file = uploadFiles.removeFirst();
			uploadTask = new UploadLogTask(file);
			uploadTask.execute();
		}
	}
	
	private class UploadLogTask extends BdAsyncTask<String, Boolean, JsonHttpResponsedMessage> {

        private HttpContext2 httpContext;
        private byte[] logFile;
        private JsonHttpResponsedMessage response;

        public UploadLogTask(byte[] logFile) {
            super();
            this.logFile = logFile;
            httpContext = new HttpContext2();
        }

        @Override
        protected JsonHttpResponsedMessage doInBackground(String... arg0) {
        	// Sends the bytes as a file part along with the current level and the active account
        	// id.
        	httpContext.getRequest().addFile("logFile", logFile);
        	httpContext.getRequest().addParam("logLevel", String.valueOf(logLevel));
        	httpContext.getRequest().addParam("uId", BBAccount.instance.getActiveUid());
            httpContext.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.POST);
            httpContext.getRequest().setUrl(NetworkConfig.INSTANCE.getMediaTitle() + "sys/uplog");
            BdHttpManager2 bm = new BdHttpManager2(httpContext);
            bm.postNetData(1, 300000, 10000);

            response = new JsonHttpResponsedMessage(0);
            // A decode failure is only printed; the message is still returned and judged in
            // onPostExecute.
            try {
                response.decodeInBackGround(0, httpContext.getResponse().data);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(JsonHttpResponsedMessage result) {
        	// Clearing the task first lets uploadNextLog start a new one.
        	uploadTask = null;
        	if(response!=null && response.getError()==200) {
        		uploadNextLog();
        	}
        	else {
        		uploadFiles.addFirst(logFile);
        	}
           
        }
    }
}
