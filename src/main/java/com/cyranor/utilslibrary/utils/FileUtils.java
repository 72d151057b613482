package com.cyranor.utilslibrary.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {
    /** Deletes the file at path; true when it is gone afterwards. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
