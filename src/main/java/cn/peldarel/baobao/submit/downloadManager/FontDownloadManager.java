/*
 * Tracks which font files the app can use and downloads more on request. updateLocationFontData
 * rebuilds mFontList from asset fonts whose names end in "jpg" and from "ttf" files in the
 * download folder, and setFontData then marks the matching FontData entries as present.
 * downloadFont starts one DownloadFontTask per FontData and keeps it in mTask until it finishes or
 * is cancelled. It hands back the task's ProgressHandler so the caller receives DOWNLOAD_SUCC or
 * DOWNLOAD_FAIL. FontData.mState is set to 1 while downloading, to 2 when the file is present, and
 * to 0 after a failure or cancel.
 */
package cn.peldarel.baobao.submit.downloadManager;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.BBApplication;
import cn.peldarel.baobao.font.data.FontData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

public class FontDownloadManager {
	public final static int DOWNLOAD_WHAT = 0x1;
	public final static int DOWNLOAD_SUCC = 0x2;
	public final static int DOWNLOAD_FAIL = 0x3;
	private static FontDownloadManager mManager;
	// This list store font file name;
	private LinkedList<String> mFontList = null;
	private LinkedList<FontData> mFontData = null;
	private HashMap<FontData, DownloadFontTask> mTask = null;
	private Typeface mTypeFace = null;
	/**
	 * mFontData stays null until setFontData is called, so getFontData returns null before that.
	 */
	public FontDownloadManager() {
		mFontList = new LinkedList<String>();
		mTask = new HashMap<FontData,DownloadFontTask>();
		BdFileHelper.checkAndMkdirs(FontDownloadConfig.FILE_PATH, null);
		updateLocationFontData();
	}
	
	public Typeface getDefaultFont(){
		if (mTypeFace == null) {
			// The asset font is stored with a jpg extension, the same suffix
			// updateLocationFontData uses to list asset fonts; the Typeface is created once and
			// then cached.
			mTypeFace = Typeface.createFromAsset(TbadkApplication.getInst().getAssets(), "fonts/FZCY.jpg");
		}
		return mTypeFace;
	}
	public static FontDownloadManager sharedInstance(){
		if (mManager == null) {
			mManager = new FontDownloadManager();
		}
		return mManager;
	}
	
	/**
	 * Returns the live list, so callers see the results of later rescans.
	 */
	public LinkedList<String> getFontListInfo(){
		return mFontList;
	}
	
	public void updateLocationFontData(){
		// asset font 
		AssetManager assetManager = BBApplication.getInst().getAssets();
		try {
			// list() runs before the clear, so if it throws IOException the previous list is kept
			// unchanged.
			String[] fonts = assetManager.list("fonts");
			if (mFontList.size() > 0) {
				mFontList.clear();
			}
			if (fonts != null) {
				for(int i = 0; i < fonts.length; i++) {
					if (fonts[i].endsWith("jpg")) {
						mFontList.add(fonts[i]);
					}
				}
			} 
			// downloaded fonts
			File file = BdFileHelper.getFile(FontDownloadConfig.FILE_PATH);
			if (file != null && file.isDirectory()) {
				File [] files = file.listFiles();
				// listFiles() can return null on an I/O error even for a directory; that case adds
				// nothing.
				for(int i = 0; files != null && i < files.length; i++ ){
					// Example: files "a.ttf", "default.ttf" and "b.otf" add only "a.ttf".
					if (files[i].getName().endsWith("ttf") && !files[i].getName().equals("default.ttf")) {
						mFontList.add(files[i].getName());
					}
				}
			}
		} catch (IOException e) {
			BdLog.e("get assets font info error");
		}
	}
	
	/**
	 * check whether zch.ttf still needs to be downloaded
	 * @return true if the SD card is available and the file is missing
	 */
	private boolean checkNeedDownloadFont(){
		if (BdFileHelper.checkSD()) {
			// is contains zch.ttf
			return !BdFileHelper.checkFile(FontDownloadConfig.FILE_PATH, FontDownloadConfig.FILE_NAME);
		} 
		return false;
	}
	
	private static boolean isPlainFileName(String name) {
		return name != null && name.length() > 0 && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}
	
	public void checkDownloadFont(){
		if (checkNeedDownloadFont()) {
			// start a service to download font.
			Intent intent = new Intent(BBApplication.getInst(), FontDownloadService.class);
			BBApplication.getInst().startService(intent);
		}
	}
	
	/**
	 * fontData must be non-null. Items are matched by fileName against the latest scan, and items
	 * that are not found keep their current mState.
	 */
	public void setFontData(LinkedList<FontData> fontData){
		mFontData = fontData;
		for(FontData item : fontData){
			if (mFontList.contains(item.fileName)) {
				item.mState = 2;
			}
		}
	}
	
	public LinkedList<FontData> getFontData(){
		return mFontData;
	}
	
	public ProgressHandler getHandler(FontData data){
		DownloadFontTask task = mTask.get(data);
		return (task != null) ? task.getDownLoadHandler() : null;
	}
	
	/**
	 * The lookup in mTask relies on FontData's equals and hashCode. A second call for the same
	 * item while its task runs returns the same handler instead of starting another download.
	 */
	public ProgressHandler downloadFont(FontData item){
		ProgressHandler handler;
		if (getHandler(item) != null) {
			handler = getHandler(item);
		} else {
			DownloadFontTask task = new DownloadFontTask(item);
			mTask.put(item,task);
			task.execute(new FontData[0]);
			handler = task.getDownLoadHandler();
		}
		return handler;
	}
	
	/**
	 * handleMessage calls the outer handler's handleMessage directly, so that code runs on this
	 * handler's thread instead of being queued on the outer handler's own looper.
	 */
	public static class ProgressHandler extends Handler {
		private Handler outterHandler = null;
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (outterHandler != null){
				outterHandler.handleMessage(msg);
			}
		};
		
		public void setHandler(Handler handler){
			outterHandler = handler;
		}
	}
	
 	private class DownloadFontTask extends BdAsyncTask<FontData, Integer, Boolean> {
		private FontData mData = null;
		private HttpContext2 context;
		private ProgressHandler mHandler;
		public DownloadFontTask(FontData data){
			setSelfExecute(true);
			mData = data;
			// Created with the default Handler constructor, it binds to the looper of the thread
			// that calls downloadFont, so the result messages sent in onPostExecute are handled
			// there.
			mHandler = new ProgressHandler();
		}
		public ProgressHandler getDownLoadHandler(){
			return mHandler;
		}
		
		@Override
		protected Boolean doInBackground(FontData... params) {
			// download only when the SD card is available.
			if (!BdFileHelper.checkSD()) {
				return false;
			} else {
				mData.mState = 1;
				context = new HttpContext2();
				context.getRequest().setUrl(mData.fileUrl);
				context.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
				BdHttpManager2 mManager = new BdHttpManager2(context);
				// Rejects null and empty names, ".", "..", and any name containing a slash or
				// backslash, so the file is written directly inside FILE_PATH; "../x.ttf" fails
				// here.
				if (!isPlainFileName(mData.fileName)) {
					return false;
				}
				String filename = FontDownloadConfig.FILE_PATH + mData.fileName;
				return mManager.downloadFile(filename, mHandler, 1, 2, 60000,10000);
			}
		}
		
		@Override
		public void cancel(){
			// Removing the task lets the next downloadFont call for this item start a new one.
			super.cancel(true);
			mData.mState = 0;
			mTask.remove(mData);
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// The task is removed before the result is handled, so a downloadFont call from now on
			// starts a fresh task.
			mTask.remove(mData);
			if (result) {
				mData.mState = 2;
				mHandler.sendEmptyMessage(DOWNLOAD_SUCC);
				checkNeedDownloadFont();
				// Rescans so the newly downloaded file appears in mFontList.
				FontDownloadManager.sharedInstance().updateLocationFontData();
			} else {
				mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
				mData.mState = 0;
			}
		}
	}
}
