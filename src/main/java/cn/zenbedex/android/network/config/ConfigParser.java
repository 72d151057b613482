package cn.zenbedex.android.network.config;

import cn.zenbedex.android.net.ConfigLoader;

import java.util.Map;

public final class ConfigParser extends ConfigLoader {
    private static ConfigCallback callback = new ConfigMapHandler();

    public static String parseConfig(String url, Map headers, Map params, byte[] body, int timeout) throws Exception {
        return ConfigLoader.parseConfig(url, headers, params, body, timeout, callback);
    }
}
