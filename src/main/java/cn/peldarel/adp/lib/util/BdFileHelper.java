/*
 * Path resolution and file utilities for the app's storage directory. The root is looked up again
 * on every call, so it follows the external storage state at that moment. Nearly every method
 * passes its path through resolvePath before touching the file system, and failures come back as
 * null, false or 0, with IOExceptions printed.
 */
package cn.peldarel.adp.lib.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.peldarel.base.BaseInterface;

/**
 * Files of the app under its own storage directory (external files dir when mounted, else the
 * internal files dir). Paths such as "/.expression/x.zip" are relative to that directory; a path
 * that already lies in it, or an existing absolute file, is taken as it is.
 */
public class BdFileHelper {

    /**
     * 10 MiB, that is 10,485,760 bytes.
     */
    private static final long MIN_FREE_SPACE = 10 * 1024 * 1024;

    private static File root() {
        File dir = null;
        if (checkSD()) {
            // getExternalFilesDir may return null even when storage is mounted, which the next
            // check turns into the internal directory.
            dir = BaseInterface.getApplication().getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = BaseInterface.getApplication().getFilesDir();
        }
        return dir;
    }

    /**
     * The app's storage directory, ending with "/".
     */
    public static String getFileDir() {
        return root().getAbsolutePath() + "/";
    }

    public static String resolvePath(String path) {
        if (path == null) {
            return getFileDir();
        }
        String rootPath = root().getAbsolutePath();
        // The prefix test is a plain string match, and the exists test resolves a relative path
        // against the process working directory. When no such file already exists, "/a/b.txt" and
        // "a/b.txt" both give root + "/a/b.txt".
        if (path.startsWith(rootPath) || new File(path).exists()) {
            return path;
        }
        return rootPath + (path.startsWith("/") ? "" : "/") + path;
    }

    public static String getFilePath(String path) {
        return resolvePath(path);
    }

    public static String getDirPath(String dir) {
        String path = resolvePath(dir);
        return path.endsWith("/") ? path : path + "/";
    }

    public static boolean checkSD() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardAvailable() {
        return checkSD();
    }

    public static boolean checkSDHasSpace() {
        try {
            StatFs stat = new StatFs(root().getAbsolutePath());
            // Measures the storage under the current root, which may be internal. It needs
            // strictly more than 10 MiB free, and any error counts as no space.
            return stat.getAvailableBytes() > MIN_FREE_SPACE;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes sure the directory dir (and sub inside it, when given) exists.
     */
    public static boolean checkDir(String dir, String sub) {
        String path = getDirPath(dir);
        if (sub != null) {
            path = path + sub;
        }
        File file = new File(path);
        // A path held by a regular file gives false, since it is not a directory and mkdirs cannot
        // create it.
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean checkAndMkdirs(String dir, String sub) {
        return checkDir(dir, sub);
    }

    public static boolean makeDirs(String dir) {
        return checkDir(dir, null);
    }

    public static boolean checkFile(String dir, String name) {
        return getFile(dir, name).exists();
    }

    public static File getFile(String path) {
        return new File(resolvePath(path));
    }

    public static File getFile(String dir, String name) {
        if (dir == null) {
            return getFile(name);
        }
        // With a directory given, name is appended as it is and not resolved on its own.
        return new File(getDirPath(dir) + name);
    }

    public static File createFile(String path) {
        return createFile(null, path);
    }

    /**
     * Creates the file (and its parent directories); null when that fails.
     */
    public static File createFile(String dir, String name) {
        File file = getFile(dir, name);
        try {
            File parent = file.getParentFile();
            // The result of mkdirs is not checked here; a missing parent makes createNewFile throw
            // an IOException, which returns null.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // An existing file is returned as it is, without truncation.
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        File file = getFile(path);
        // File.delete removes only files and empty directories, so a non-empty directory gives
        // false.
        return file.exists() && file.delete();
    }

    public static boolean copyFile(String src, String dst, boolean overwrite) {
        File from = new File(resolvePath(src));
        File to = new File(resolvePath(dst));
        // With overwrite false, an existing destination is left alone and the call reports false;
        // otherwise FileOutputStream truncates it before copying.
        if (!from.exists() || (to.exists() && !overwrite)) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static byte[] readFileBytes(String path) {
        File file = getFile(path);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The array is sized from the file's length when reading starts and is filled until it
            // is full or the stream ends.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Drawable loadDrawable(String path) {
        File file = getFile(path);
        if (!file.exists()) {
            return null;
        }
        // Drawable.createFromPath returns null when the file does not decode as an image.
        return BitmapDrawable.createFromPath(file.getAbsolutePath());
    }

    /**
     * Writes bitmap as a JPEG of the given quality; returns the file's path, or null on failure.
     */
    public static String saveBitmap(String name, Bitmap bitmap, int quality) {
        // The name goes through createFile, so a relative name lands under the root and parent
        // directories are created.
        File file = createFile(name);
        if (file == null || bitmap == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Number of entries in a directory, 0 for anything else.
     */
    public static int getFileCount(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        // Files and subdirectories count alike, one level only; list returns null on an I/O error,
        // which counts as 0.
        String[] names = dir.list();
        return names == null ? 0 : names.length;
    }

    /**
     * Bytes used by the files in dir, including subdirectories when recursive.
     */
    public static long getDirectorySize(String dir, boolean recursive) {
        return sizeOf(new File(resolvePath(dir)), recursive);
    }

    private static long sizeOf(File file, boolean recursive) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A missing path gives null here and adds nothing; without recursive, subdirectories are
        // skipped entirely.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    size += child.length();
                } else if (recursive) {
                    size += sizeOf(child, true);
                }
            }
        }
        return size;
    }

    /**
     * The "#!AMR\n" magic that starts an AMR file.
     */
    public static void writeAmrFileHeader(OutputStream out) throws IOException {
        out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
    }
}
