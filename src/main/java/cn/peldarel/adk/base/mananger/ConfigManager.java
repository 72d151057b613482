/*
 * Lazily created singleton, without locking, that keeps a config string set from outside and
 * passes the app name through from AppConfig.
 */
package cn.peldarel.adk.base.mananger;

public class ConfigManager {

    private static ConfigManager instance;
    private String configValue;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }

        return instance;
    }

    public void setConfigValue(String val) {
        configValue = val;
    }

    /**
     * The app's name (the api_app_name string), which picks the share keys.
     */
    public String getAppName() {
        return cn.peldarel.baobao.AppConfig.INSTANCE.getAppName();
    }
}
