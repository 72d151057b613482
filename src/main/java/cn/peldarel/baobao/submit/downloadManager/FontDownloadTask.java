/*
 * The download runs in doInBackground off the main thread. onPostExecute, back on the main thread,
 * refreshes the manager's local font data only on success, and always stops the service.
 */
package cn.peldarel.baobao.submit.downloadManager;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.peldarel.adp.lib.util.BdFileHelper;

/**
 * Downloads the default font of the service into the font folder, under the file name the url
 * ends with, then stops the service. The file is written under a temporary name first, so a
 * broken download never looks like a font.
 */
class FontDownloadTask extends AsyncTask<Void, Void, Boolean> {

    private final FontDownloadService service;

    FontDownloadTask(FontDownloadService service) {
        this.service = service;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        String url = service.defaultFontUrl;
        File dir = BdFileHelper.getFile(FontDownloadConfig.FILE_PATH);
        if (url == null || dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // For a url ending in /fonts/a.ttf, the target is a.ttf and the temp file is a.ttf.tmp,
        // both in the font folder.
        File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        File temp = new File(dir, target.getName() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 returns false before the temp file is created; the finally
            // block still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // The streams close before the rename, so the temp file is complete when it takes the
            // font's name.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // renameTo reports failure as false rather than throwing, so a failed rename also ends
            // the task with false.
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partial temp file; an older font already under the target name is left
            // as it was.
            temp.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (ok) {
            FontDownloadManager.sharedInstance().updateLocationFontData();
        }
        service.stopSelf();
    }
}
