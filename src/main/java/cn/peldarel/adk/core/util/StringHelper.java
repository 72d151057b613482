package cn.peldarel.adk.core.util;

/**
 * String checks of the app kit.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * True when the string holds at least one character.
     */
    public static boolean checkString(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean isNotEmpty(String s) {
        return checkString(s);
    }

    /**
     * True when the string holds something other than whitespace.
     */
    public static boolean isValid(String s) {
        return s != null && s.trim().length() > 0;
    }
}
