// Stand-in for YYEVA com.yy.yyeva.player.util.EvaDownloader: q(url, completion) downloads an animation
// file into the app cache (once per URL) on a background thread and reports b(entity) or a() (failure).
package com.yy.yyeva.player.util;

import android.content.Context;

import com.yy.yyeva.util.EvaVideoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EvaDownloader {
    public interface ParseCompletion {
        void b(EvaVideoEntity videoItem);

        void a();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final File cacheDir;

    public EvaDownloader(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "yyeva");
    }

    public void q(URL url, ParseCompletion completion) {
        EXECUTOR.execute(() -> {
            File target = new File(cacheDir, Integer.toHexString(url.toString().hashCode()) + ".mp4");
            try {
                if (!target.isFile()) {
                    download(url, target);
                }
                completion.b(new EvaVideoEntity(target));
            } catch (Exception e) {
                completion.a();
            }
        });
    }

    private void download(URL url, File target) throws Exception {
        cacheDir.mkdirs();
        File part = new File(target.getPath() + ".part");
        URLConnection conn = url.openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() / 100 != 2) {
            throw new java.io.IOException("HTTP " + ((HttpURLConnection) conn).getResponseCode());
        }
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        if (!part.renameTo(target)) {
            throw new java.io.IOException("can't move " + part);
        }
    }
}
