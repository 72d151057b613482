package cn.peldarel.adk.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A directory of small entries, each value of an entry in its own file "key.index". Writes go through an Editor and
 * land on commit; after each commit the least recently written files are dropped while the directory holds more
 * than maxSize bytes or more than maxFileCount files. Readers may read the "key.index" files directly.
 */
public final class DiskLruCache {

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private final int maxFileCount;

    private DiskLruCache(File directory, int valueCount, long maxSize, int maxFileCount) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.maxFileCount = maxFileCount;
    }

    /**
     * Opens (creating it when needed) the cache in directory. appVersion is kept for the callers' form; entries of
     * every version share the directory.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, int maxSize, int maxFileCount)
            throws IOException {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskLruCache(directory, valueCount, maxSize, maxFileCount);
    }

    /** An editor for the entry key; its values are written on commit. */
    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private synchronized void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        int count = files.length;
        for (File f : files) {
            if (size <= maxSize && count <= maxFileCount) {
                break;
            }
            size -= f.length();
            count--;
            f.delete();
        }
    }

    public final class Editor {
        private final String key;
        private final String[] values = new String[valueCount];

        private Editor(String key) {
            this.key = key;
        }

        public void set(int index, String value) {
            values[index] = value;
        }

        /** Writes the values that were set, each replacing its file. */
        public void commit() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                if (values[i] == null) {
                    continue;
                }
                File tmp = new File(directory, key + "." + i + ".tmp");
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    out.write(values[i].getBytes(StandardCharsets.UTF_8));
                }
                File target = valueFile(key, i);
                if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
            }
            trim();
        }
    }
}
