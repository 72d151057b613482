package cn.peldarel.adp.lib.util;

import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File access in the app's storage directory for the voice and font code (paths relative to that
 * directory, see BdFileHelper). The int "type" arguments name the storage area; there is one.
 */
public class FileHelper {

    /**
     * The file at path, or null for no path.
     */
    public static File getFile(String path) {
        return path == null ? null : BdFileHelper.getFile(path);
    }

    public static String getFilePath(String path, int type) {
        return path == null ? null : BdFileHelper.resolvePath(path);
    }

    public static boolean checkFile(String dir, String name) {
        return BdFileHelper.checkFile(dir, name);
    }

    public static byte[] readFileBytes(String path) {
        return BdFileHelper.readFileBytes(path);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && BdFileHelper.deleteFile(path);
    }

    /**
     * Writes data to path, replacing the file; the file, or null when writing failed.
     */
    public static File saveFile(String path, byte[] data, int type) {
        File file = BdFileHelper.createFile(path);
        if (file == null || data == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Free bytes in the storage directory.
     */
    public static long getAvailableSize() {
        try {
            return new StatFs(BdFileHelper.getFileDir()).getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
