package cn.zenbedex.android.bugly.stacktrace;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The crash report files: one file per crash in the app's "crash_reports" folder, named
 * "<appId>_<time in ms>.log". At most MAX_REPORTS reports of an app are kept.
 */
final class CrashReportFiles {
    static final int MAX_REPORTS = 5;
    private static final String DIR = "crash_reports";
    private static final String SUFFIX = ".log";

    private CrashReportFiles() {
    }

    static File directory(Context context) {
        return new File(context.getFilesDir(), DIR);
    }

    static void prepareDirectory(Context context) {
        File dir = directory(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The time in a report file's name, 0 when the name has none. */
    static long fileTimestamp(String name) {
        int start = name.lastIndexOf('_');
        int end = name.endsWith(SUFFIX) ? name.length() - SUFFIX.length() : name.length();
        if (start < 0 || start + 1 >= end) {
            return 0;
        }
        try {
            return Long.parseLong(name.substring(start + 1, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Deletes the oldest reports of the app so that a new one keeps the count at MAX_REPORTS. */
    @SuppressWarnings("unchecked")
    static void clearOldReports(Context context, String appId) throws IOException {
        final String prefix = appId + "_";
        File[] files = directory(context).listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(SUFFIX));
        if (files == null || files.length < MAX_REPORTS) {
            return;
        }
        Arrays.sort(files, new DescendingFileComparator());
        for (int i = MAX_REPORTS - 1; i < files.length; i++) {
            if (!files[i].delete()) {
                throw new IOException("can't delete " + files[i]);
            }
        }
    }

    static File createReportFile(Context context, String appId) throws IOException {
        File file = new File(directory(context), appId + "_" + System.currentTimeMillis() + SUFFIX);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("can't create " + file);
        }
        return file;
    }
}
