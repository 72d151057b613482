package cn.zenbedex.android.net.config;

/**
 * Connection settings of the SDK's requests: whether the system proxy is used, whether TLS 1.2 is
 * forced on older sockets, and the connect/read timeout.
 */
public class Config {
    public static volatile boolean useSystemProxy = true;
    public static volatile boolean forceTlsProtocols;
    public static volatile int timeoutMillis = 15000;
}
