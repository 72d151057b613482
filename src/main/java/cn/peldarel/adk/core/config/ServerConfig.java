package cn.peldarel.adk.core.config;

/**
 * The server address of the older message tasks; the same host as ApiConfig.
 */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static final String SERVER_ADDRESS = ApiConfig.serverAddress;
}
