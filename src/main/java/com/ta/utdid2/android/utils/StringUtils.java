/*
 * Helpers for a null-safe emptiness check and a base-31 string hash.
 */
package com.ta.utdid2.android.utils;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() <= 0;
    }

    public static int computeHash(String text) {
        int h = 0;
        int len = text.length();
        if (len > 0) {
            char[] val = text.toCharArray();
            for (int i = 0; i < val.length; i++) {
                // This follows the String.hashCode recurrence and wraps on overflow. For example,
                // "ab" gives 97*31+98 = 3105.
                h = (h * 31) + val[i];
            }
        }
        return h;
    }
}
