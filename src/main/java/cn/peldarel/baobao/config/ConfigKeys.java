/*
 * Groups configuration key names with their default values: a tag setting defaulting to "all" and
 * a destroy-time setting defaulting to 3.
 */
package cn.peldarel.baobao.config;

public class ConfigKeys {

    public static class TagConfig{
        public static final String KEY = "config_key_class_v1";
        public static final String DEFAULT_VALUE = "all";
    }

    public static class DestroyConfig{
        public static final String KEY = "config_key_destory_time";
        public static final int DEFAULT_VALUE = 3;
    }
}
