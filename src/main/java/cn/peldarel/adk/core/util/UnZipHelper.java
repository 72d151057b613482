package cn.peldarel.adk.core.util;

import java.io.File;

import net.lingala.zip4j.ZipFile;

public class UnZipHelper {
    public static boolean unzip(File zipFile, String unZipName) {
        ZipFile z;
        try {
            z = new ZipFile(zipFile);
            // Failures surface as exceptions and are reported as false.
            z.extractAll(unZipName);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /** Unpacks the zip into the folder; a broken or partial zip throws. */
    public static void unpackZip(File zipFile, String folder) throws java.io.IOException {
        new ZipFile(zipFile).extractAll(folder);
    }
}
