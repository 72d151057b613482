package cn.peldarel.adk.core.config;

/**
 * The server address of the discovery message tasks; the same host as ApiConfig.
 */
public final class UrlConfig {
    private UrlConfig() {
    }

    public static final String SERVER_ADDRESS = ApiConfig.serverAddress;
    public static final String BASE_URL = ApiConfig.serverAddress;
}
