/*
 * Each parser turns its input into a trimmed string and parses that, returning the default for
 * null or any NumberFormatException.
 */
package cn.peldarel.adp.lib.safe;

/**
 * Parses numbers from values (strings or boxed numbers) without throwing: a null or malformed input gives the default.
 */
public class JavaTypesHelper {

    public static int toInt(Object value, int def) {
        if (value == null) {
            return def;
        }
        try {
            // Decimal or out-of-range text falls back: toInt(3.0, -1) sees "3.0" and returns -1,
            // and "3000000000" does the same.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long toLong(Object value, long def) {
        if (value == null) {
            return def;
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double toDouble(Object value, double def) {
        if (value == null) {
            return def;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3" or "NaN".
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
