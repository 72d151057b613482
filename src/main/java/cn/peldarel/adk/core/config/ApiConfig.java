package cn.peldarel.adk.core.config;

/**
 * The API server address that the message-task URLs are built on: Config.baseUrl, ending in
 * "/".
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static final String serverAddress = withSlash(Config.baseUrl);
    public static final String SERVER_ADDRESS = serverAddress;
    public static final String BASE_URL = serverAddress;
    public static final String baseUrl = serverAddress;

    static String withSlash(String host) {
        if (host == null) {
            return "";
        }
        return host.endsWith("/") ? host : host + "/";
    }
}
