/*
 * Keeps the names of usable font files and downloads font files into /BBfonts/. scanFonts rebuilds
 * fontFileNames from jpg entries in the assets fonts folder and ttf files in /BBfonts/, and
 * setFontDataList uses those names to mark fonts already present. download starts one
 * DownloadFontTask per FontData key; its ProgressHandler forwards success (what 2) or failure
 * (what 3) to a target the caller sets, and a successful task also triggers a rescan. getTypeface
 * tries an asset, then a downloaded file, and otherwise starts downloadDefaultFont.
 */
package cn.peldarel.baobao.downloadManager;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.BdLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Lazily created singleton. It tracks font files found in assets and in the /BBfonts/ directory,
 * plus in-flight downloads keyed by FontData. scanFonts can run on a background task, so it and
 * setFontDataList are synchronized.
 */
public class FontDownloadManager {

    private static FontDownloadManager instance;

    /**
     * Holds the names found by scanFonts; getFontFileNames returns this same list, which scanFonts
     * clears and refills in place.
     */
    private LinkedList<String> fontFileNames = null;

    private LinkedList<FontData> fontDataList = null;

    /**
     * Maps each FontData to its running task; the entry is removed when the task finishes or is
     * cancelled, so download can start a fresh task afterwards.
     */
    private HashMap<FontData, DownloadFontTask> downloadTasks = null;

    private Typeface typeface = null;

    /**
     * Set by downloadDefaultFont and cleared when its handler sees message 2 or 3, so repeated
     * calls while that download runs start nothing new.
     */
    private boolean downloading = false;

    private FontDownloadManager() {
        fontFileNames = new LinkedList<String>();
        downloadTasks = new HashMap<FontData, FontDownloadManager.DownloadFontTask>();

        BdFileHelper.checkDir("/BBfonts/", null);

        // The first scan runs on a background task, so fontFileNames can still be empty right
        // after construction; because scanFonts is synchronized, setFontDataList waits for a scan
        // in progress.
        AsyncHelper.executeTask(new AsyncHelper.BDTask() {
            @Override
            public Object compute() {
                scanFonts();
                return null;
            }

            @Override
            public void onResult(Object res) {
            }
        });


    }


    /**
     * Download tasks send their messages here, and each message is passed to the current target by
     * calling its handleMessage directly rather than by posting it. The target therefore runs on
     * this handler's thread and can be swapped or cleared while the download goes on.
     */
    public static class ProgressHandler extends Handler {

        private Handler target = null;

        public void setTarget(Handler handler) {
            target = handler;
        }

        /**
         * Lets go of handler, unless a later setTarget has put another in its place.
         */
        public void removeTarget(Handler handler) {
            if (target == handler) {
                target = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (target != null) {
                target.handleMessage(msg);
            }
        }

    }

    private class DownloadFontTask extends BdAsyncTask<FontData, Integer, Boolean> {

        private FontData fontData = null;

        private ProgressHandler progressHandler;

        private HttpContext2 httpContext;

        public DownloadFontTask(FontData fontData) {
            setSelfExecute(true);
            this.fontData = fontData;
            progressHandler = new ProgressHandler();
        }

        public ProgressHandler getProgressHandler() {
            return progressHandler;
        }


        /**
         * Resets the state to 0 and drops the map entry, so a later download call for the same
         * FontData starts a new task.
         */
        @Override
        public void cancel() {
            super.cancel(true);
            fontData.mState = 0;
            downloadTasks.remove(fontData);
        }


        @Override
        protected Boolean doInBackground(FontData... params) {
            if (!BdFileHelper.checkSD()) {
                return false;
            }
            // A name that is not a single plain segment is refused, so the path built below stays
            // inside /BBfonts/.
            if (!isPlainFileName(fontData.fileName)) {
                return false;
            }
            // mState moves to 1 here, to 2 on success in onPostExecute, and back to 0 on failure
            // or cancel.
            fontData.mState = 1;
            httpContext = new HttpContext2();
            httpContext.getRequest().setUrl(fontData.fileUrl);
            httpContext.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            BdHttpManager2 httpManager = new BdHttpManager2(httpContext);
            String filename = "/BBfonts/" + fontData.fileName;
            BdFileHelper.deleteFile(filename);
            boolean ret = httpManager.downloadFile(filename, progressHandler, 1, 2,
                    60000, 10000);
            return ret;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The entry is removed before the outcome is reported, so a handler reacting to
            // message 2 or 3 can already call download again.
            downloadTasks.remove(fontData);

            if (result != null && result.booleanValue()) {
                fontData.mState = 2;
                progressHandler.sendEmptyMessage(2);
                // The rescan puts the new file into fontFileNames when its name ends in ttf and is
                // not default.ttf.
                FontDownloadManager.getInstance().scanFonts();

            } else {
                progressHandler.sendEmptyMessage(3);
                fontData.mState = 0;
            }

        }
    }

    /**
     * Examples: "zch.ttf" passes; null, "", ".", "..", "a/b.ttf" and "a\b.ttf" all fail.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && name.length() > 0
                && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    /**
     * Without storage this reports false, so startFontService starts nothing.
     */
    private boolean isZchFontMissing() {
        if (!BdFileHelper.checkSD()) {
            return false;
        }
        return !BdFileHelper.checkFile("/BBfonts/", "zch.ttf");
    }


    public static FontDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FontDownloadManager.class) {
                if (instance == null) {
                    instance = new FontDownloadManager();
                }
            }
        }
        return instance;
    }

    public ProgressHandler getProgressHandler(FontData data) {
        DownloadFontTask task = downloadTasks.get(data);
        if (task != null) {
            return task.getProgressHandler();
        }
        return null;
    }

    public Typeface getTypeface() {
        // The loaded typeface is cached, so loading is retried only until one attempt succeeds.
        // The asset is tried first, then fzcy.ttf in /BBfonts/, which is deleted if it exists but
        // cannot be loaded. When both fail, this call returns null and starts the default-font
        // download, and a later call can load the downloaded file.
        if (typeface == null) {
            AssetManager assetManager = TbadkApplication.getInstance().getAssets();
            try {
                typeface = Typeface.createFromAsset(assetManager, "fonts/FZCY.jpg");
            } catch (RuntimeException e) {
                typeface = null;
            }
            if (typeface == null) {
                File font = BdFileHelper.getFile("/BBfonts/", "fzcy.ttf");
                if (font != null && font.exists()) {
                    try {
                        typeface = Typeface.createFromFile(font);
                    } catch (RuntimeException e) {
                        typeface = null;
                    }
                    if (typeface == null) {
                        font.delete();
                    }
                }
            }
        }
        if (typeface == null) {
            getInstance().downloadDefaultFont();
        }
        return typeface;
    }


    public LinkedList<FontData> getFontDataList() {
        return fontDataList;
    }

    public LinkedList<String> getFontFileNames() {
        return fontFileNames;
    }

    public synchronized void scanFonts() {
        AssetManager assetManager = TbadkApplication.getInstance().getAssets();
        try {
            String[] names = assetManager.list("fonts");
            // Clearing happens only after the asset listing succeeded, so an IOException from that
            // call leaves the previous names in place.
            if (fontFileNames.size() > 0) {
                fontFileNames.clear();
            }
            if (names != null) {
                for (int i = 0; i < names.length; i++) {
                    if (names[i].endsWith("jpg")) {
                        fontFileNames.add(names[i]);
                    }
                }
            }

            File file = BdFileHelper.getFile("/BBfonts/");
            if (file != null && file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles can return null on an I/O error, so that case is skipped.
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().endsWith("ttf") && !files[i].getName().equals("default.ttf")) {
                            fontFileNames.add(files[i].getName());
                        }
                    }
                }
            }
        } catch (IOException e) {
            BdLog.e("get assets font info error");
        }
    }

    /**
     * 打开服务,加载默认字体
     */
    public void startFontService() {
        if (!isZchFontMissing()) {
            return;
        }
        Intent intent = new Intent(TbadkApplication.getInstance(), FontDownloadService.class);
        TbadkApplication.getInstance().startService(intent);
    }

    public void downloadDefaultFont() {
        if (downloading) {
            return;
        }
        downloading = true;
        FontData data = new FontData();
        data.fileName = "fzcy.ttf";
        data.fileUrl = "http://fonts.example/static/font/fzcy.ttf";
        // setTarget replaces any target already set on the returned handler; this target only
        // resets downloading and does nothing else with the messages.
        download(data).setTarget(new ProgressHandler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        downloading = false;
                        break;
                    case 3:
                        downloading = false;
                        break;
                }
            }
        });
    }

    /**
     * An entry gets mState 2 only when its fileName was found by the last scan; other entries keep
     * their state. The list must not be null, because the loop walks it.
     */
    public synchronized void setFontDataList(LinkedList<FontData> fontDataList) {
        this.fontDataList = fontDataList;
        for (FontData fontData : fontDataList) {
            if (fontFileNames.contains(fontData.fileName)) {
                fontData.mState = 2;
            }
        }
    }

    public ProgressHandler download(FontData data) {
        // If an equal FontData is already in flight, that task's handler is returned, so callers
        // share one download; the lookup relies on FontData's equals and hashCode.
        if (getProgressHandler(data) != null) {
            return getProgressHandler(data);
        }

        DownloadFontTask task = new DownloadFontTask(data);
        downloadTasks.put(data, task);
        task.execute();
        return task.getProgressHandler();
    }


}
