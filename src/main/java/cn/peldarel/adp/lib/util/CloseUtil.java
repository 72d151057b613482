/*
 * Both typed closers go through close(Closeable), so cursors and databases get the same null
 * check, and a failing close is printed rather than thrown to the caller.
 */
package cn.peldarel.adp.lib.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * Closes things quietly; null is ignored.
 */
public class CloseUtil {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeCursor(Cursor cursor) {
        close(cursor);
    }

    public static void closeDatabase(SQLiteDatabase database) {
        close(database);
    }
}
