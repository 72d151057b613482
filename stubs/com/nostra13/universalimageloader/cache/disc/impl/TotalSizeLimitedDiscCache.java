// Stand-in for Universal Image Loader 1.8's TotalSizeLimitedDiscCache (gone from the 1.9.5 jar the build uses):
// files in one directory, named by the generator; the least recently used files are deleted once the total size passes the limit.
package com.nostra13.universalimageloader.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class TotalSizeLimitedDiscCache implements DiscCacheAware {

    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final int maxCacheSize;

    public TotalSizeLimitedDiscCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public synchronized void put(String key, File file) {
        file.setLastModified(System.currentTimeMillis());
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        while (total > maxCacheSize) {
            File oldest = null;
            for (File f : files) {
                if (f.exists() && !f.equals(file) && (oldest == null || f.lastModified() < oldest.lastModified())) {
                    oldest = f;
                }
            }
            if (oldest == null) {
                break;
            }
            long size = oldest.length();
            if (oldest.delete()) {
                total -= size;
            }
        }
    }

    @Override
    public File get(String key) {
        File file = new File(cacheDir, fileNameGenerator.generate(key));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
