package cn.peldarel.adk.core.util;

import java.io.File;

import cn.peldarel.adp.lib.util.BdFileHelper;

/**
 * Files by name under the app's storage directory (an absolute path is taken as it is).
 */
public class FileHelper {

    /**
     * The file for name, with its directory made; null when the directory cannot be made.
     */
    public static File FileObject(String name) {
        File file = BdFileHelper.getFile(name);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return file;
    }

    /**
     * The whole content of the file at path, or null when it is missing or unreadable.
     */
    public static byte[] GetFileData(String path) {
        return BdFileHelper.readFileBytes(path);
    }
}
