package cn.zenbedex.android.deviceid;

/**
 * Settings the server's configuration sets at run time (the report server URL).
 */
public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private volatile String serverUrl;

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void setServerUrl(String url) {
        this.serverUrl = url;
    }
}
