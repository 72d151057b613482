package cn.peldarel.adp.lib.util;

import cn.peldarel.devlib.json.BBJsonUtil;

/**
 * JSON conversion for the legacy code; null when the input cannot be read.
 */
public class JsonHelper {

    public static <T> T fromJson(String json, Class<T> mClass) {
        return BBJsonUtil.fromJson(json, mClass);
    }

    public static String toJson(Object obj) {
        return BBJsonUtil.toJson(obj);
    }

    public static <T> T fromJson(String json, java.lang.reflect.Type type) {
        return BBJsonUtil.fromJson(json, type);
    }
}
