/*
 * Orders crash report files so that the file whose name yields the larger timestamp comes first,
 * for sorting through the raw Comparator interface.
 */
package cn.zenbedex.android.bugly.stacktrace;

import java.io.File;
import java.util.Comparator;

final class DescendingFileComparator implements Comparator {
    @Override
    public int compare(final Object object1, final Object object2) {
        return compareFileNames((File) object1, (File) object2);
    }

    public int compareFileNames(final File src, final File dest) {
        final long longValue = CrashReportFiles.fileTimestamp(src.getName())
                - CrashReportFiles.fileTimestamp(dest.getName());
        // A positive difference means src is newer, so it sorts first; e.g. timestamps 200 and 100
        // give 100 and return -1.
        if (longValue > 0) {
            return -1;
        } else if (longValue == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
