package cn.peldarel.devlib.json;

import java.lang.reflect.Type;

/**
 * JSON to object for the legacy response messages; null when the input cannot be read.
 */
public class JsonParser {

    public static <T> T fromJson(String json, Class<T> mClass) {
        return BBJsonUtil.fromJson(json, mClass);
    }

    public static <T> T parse(String json, Class<T> mClass) {
        return BBJsonUtil.fromJson(json, mClass);
    }

    public static Object fromJsonByType(String json, Type type) {
        return BBJsonUtil.fromJsonByType(json, type);
    }
}
