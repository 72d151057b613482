/*
 * Closes a possibly null Closeable and discards any IOException that close throws.
 */
package cn.zenbedex.android.bugly.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static void  closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
