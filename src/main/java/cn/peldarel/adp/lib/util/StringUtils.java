/*
 * Null-safe string checks, plus the platform line separator read once at class load.
 */
package cn.peldarel.adp.lib.util;

public class StringUtils {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static boolean isBlank(String value) {
		// A string of only whitespace, such as "  ", counts as blank, although isNotEmpty treats
		// it as not empty.
		return (value == null || value.trim().length() == 0);
	}

	public static boolean isNotEmpty(String value) {
		return value != null && value.length() != 0;
	}
}
