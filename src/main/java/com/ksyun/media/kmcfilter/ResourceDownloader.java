/*
 * Maps each URL to a fixed file in the cache's kmc_material folder through fileFor, so
 * isDownloaded and getLocalPath name the same file that download writes. download starts a new
 * thread per call and streams into a .part file. It renames that file to the final name only when
 * the body is complete, and every callback is posted to the main thread.
 */
package com.ksyun.media.kmcfilter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads material files into the app's cache, one file per URL, on a background thread; the
 * callback runs on the main thread.
 */
public class ResourceDownloader {
    public interface DownloadCallback {
        void onFailure(int code, String message);

        void onProgress(float percent, int total);

        void onSuccess(String path);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public ResourceDownloader(Context context) {
        // Only the application context is kept, so a running download doesn't hold on to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public void setConnectTimeout(int millis) {
        this.connectTimeout = millis;
    }

    public void setReadTimeout(int millis) {
        this.readTimeout = millis;
    }

    public static boolean isDownloaded(Context context, String url) {
        // A null URL counts as not downloaded.
        return url != null && fileFor(context, url).isFile();
    }

    public static String getLocalPath(Context context, String url) {
        return fileFor(context, url).getAbsolutePath();
    }

    private static File fileFor(Context context, String url) {
        // The name is the URL's hash in hex, plus the URL's extension when its last dot comes
        // after its last slash. A URL ending in /a/b.png keeps .png, while one ending in /a, with
        // a dot only in the host, gets none.
        String name = Integer.toHexString(url.hashCode());
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        if (dot > slash) {
            name += url.substring(dot);
        }
        return new File(new File(context.getCacheDir(), "kmc_material"), name);
    }

    public void download(String url, DownloadCallback callback) {
        new Thread(() -> {
            File target = fileFor(context, url);
            File part = new File(target.getPath() + ".part");
            HttpURLConnection conn = null;
            try {
                target.getParentFile().mkdirs();
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(connectTimeout);
                conn.setReadTimeout(readTimeout);
                int code = conn.getResponseCode();
                // Any status outside 200-299 is reported with that status code, and no file is
                // written.
                if (code / 100 != 2) {
                    final int c = code;
                    mainHandler.post(() -> callback.onFailure(c, "HTTP " + c));
                    return;
                }
                int total = conn.getContentLength();
                int read = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        read += n;
                        // Progress is posted only when the server sends a length: 4,096 of 16,384
                        // bytes gives 25.
                        if (total > 0) {
                            final float percent = read * 100f / total;
                            mainHandler.post(() -> callback.onProgress(percent, total));
                        }
                    }
                }
                // The final name appears only after the whole body is written, so a partial file
                // never counts as downloaded.
                if (!part.renameTo(target)) {
                    throw new IOException("can't move " + part);
                }
                mainHandler.post(() -> callback.onSuccess(target.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                // A failure while connecting, reading or renaming drops the partial file and
                // reports code -1 with the exception message.
                part.delete();
                mainHandler.post(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }, "ResourceDownloader").start();
    }
}
