package cn.zenbedex.android.net.util;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, through reflection); an unknown or
 * unreadable property reads as an empty string. getProperty, query and getId are the names the
 * probes use for the same read.
 */
public class IdHelper {
    public static String getProperty(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String query(String key) {
        return getProperty(key);
    }

    public static String getId(String key) {
        return getProperty(key);
    }
}
