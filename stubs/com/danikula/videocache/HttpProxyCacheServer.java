// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, not served). Instead of a local
// proxy, getProxyUrl gives the cached file's URI when the whole file is cached, else the original URL, and then
// fetches the file into the cache in the background for the next time; the cache keeps at most maxCacheFilesCount
// files, dropping the oldest.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private final File cacheDir;
    private final int maxFiles;
    private final Set<String> fetching = new HashSet<>();

    private HttpProxyCacheServer(Builder builder) {
        cacheDir = builder.cacheDir;
        maxFiles = builder.maxFiles;
        cacheDir.mkdirs();
    }

    public static class Builder {
        private File cacheDir;
        /**
         * The limit defaults to 10 files here, whereas the library's builder defaults to a
         * total-size limit of 512 MB unless maxCacheFilesCount is called.
         */
        private int maxFiles = 10;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheDir = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File dir) {
            cacheDir = dir;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxFiles = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }

    public String getProxyUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            fetch(url, file);
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        String name = md5(url);
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path != null ? path.lastIndexOf('.') : -1;
        if (dot >= 0 && path.length() - dot <= 5) {
            name += path.substring(dot);
        }
        return new File(cacheDir, name);
    }

    private void fetch(final String url, final File target) {
        synchronized (fetching) {
            if (!fetching.add(url)) {
                return;
            }
        }
        Thread thread = new Thread(() -> {
            File part = new File(target.getPath() + ".download");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                if (conn.getResponseCode() / 100 == 2) {
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (part.renameTo(target)) {
                        trim();
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                Log.w(TAG, "Caching " + url + " failed: " + e);
            } finally {
                part.delete();
                synchronized (fetching) {
                    fetching.remove(url);
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    private synchronized void trim() {
        File[] files = cacheDir.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null || files.length <= maxFiles) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - maxFiles; i++) {
            files[i].delete();
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
