/*
 * Collects device, app, account and network settings into one shared Serializable object that is
 * built lazily. getAUserData fills every field in a fixed order on its first successful call and
 * returns that same object from then on. Most fields are public and read directly. Numeric
 * strategy and error-count values come from SharedPreferenceHelper. Hosts come in pairs: one field
 * holds the stored override, falling back to a config value, and the other holds the config
 * default. getUId can replace the cached uId later, so a value that is only valid after the object
 * was built still reaches callers.
 */
package cn.peldarel.baobao.ndkadapter.data;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.common.util.DeviceIDMananger;
import cn.peldarel.devlib.app.PackageInfoMananger;

import java.io.Serializable;
import cn.peldarel.devlib.newnetwork.NetworkConfig;

public class NDKUserData implements Serializable {
    public String apiVersion;
    public String deviceId;

    public int longConnectStrategy;
    public int libcurlHttpStrategy;
    public int cdpUploadNetworkLog;
    public int peldarelErrorNum;
    public int mediaErrorNum;
    public int pipeErrorThd;
    public int payErrorNum;
    public int bolMonitor;
    public int netType;

    private String passportDefHost;
    private int passportErrorNum;
    private String passportHost;

    public String pipeIp;
    public String pipeDefIp;
    public String serverHost;
    public String serverDefHost;
    public String mediaHost;
    public String mediaDefHost;
    public String payHost;
    public String payDefHost;

    public String clientIp;
    public String uId;
    public String appVersion;
    public String savePath;



    private static final long serialVersionUID = 9099069628550451913L;

    /**
     * Set by the first getAUserData call that completes. The field is static, so every caller
     * shares one object and sees any later edits to it.
     */
    private static NDKUserData instance;

    /**
     * Returns the cached instance when one exists. Otherwise it reads preferences and
     * configuration at that moment. Later preference changes are therefore not picked up while the
     * instance lives; only uId is refreshed, through getUId.
     */
    public static NDKUserData getAUserData() {
        if (instance == null) {
            // If any step throws, the exception is only printed and the partly filled instance is
            // returned for this call only; it is not kept, so a later call builds it again.
            try {
                instance = new NDKUserData();
                instance.apiVersion = PackageInfoMananger.getInstance().getAppInfo().getInnerVersionName();
                instance.deviceId = DeviceIDMananger.getInstance().getDeviceId();
                // Each numeric setting falls back to its second argument when nothing is stored: 1
                // for the three strategy flags and 0 for the error counts.
                instance.longConnectStrategy = SharedPreferenceHelper.getInt2("connect_server_key", 1);
                instance.libcurlHttpStrategy = SharedPreferenceHelper.getInt2("http_server_key", 1);
                instance.cdpUploadNetworkLog = SharedPreferenceHelper.getInt2("cdp_upload_nwlog_key", 1);
                instance.peldarelErrorNum = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_API_NUM_KEY, 0);
                // serverHost falls back to Config.baseUrl, while serverDefHost is Config.apiHost.
                // With nothing stored, the override and the default can therefore differ.
                instance.serverHost = SharedPreferenceHelper.getString2(ConnectionStateManager.API_BACK_HOST_KEY,
                        Config.baseUrl);
                instance.serverDefHost = Config.apiHost;
                instance.mediaErrorNum = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_MEDIA_NUM_KEY, 0);
                // For media, pipe, pay and passport, the fallback and the default are the same
                // value. With nothing stored, each host equals its default field; for example,
                // mediaHost and mediaDefHost both become NetworkConfig.INSTANCE.getMediaTitle().
                instance.mediaHost = SharedPreferenceHelper.getString2(ConnectionStateManager.MEDIA_BACK_HOST_KEY,
                        NetworkConfig.INSTANCE.getMediaTitle());
                instance.mediaDefHost = NetworkConfig.INSTANCE.getMediaTitle();
                instance.pipeErrorThd = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_PIPE_NUM_KEY, 0);
                instance.pipeIp = SharedPreferenceHelper.getString2(ConnectionStateManager.PIPE_BACK_HOST_KEY,
                        Config.instance.getPipeUrl());
                instance.pipeDefIp = Config.instance.getPipeUrl();
                instance.payErrorNum = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_PIPE_NUM_KEY_ALT, 0);
                instance.payHost = SharedPreferenceHelper.getString2(ConnectionStateManager.PIPE_BACK_HOST_KEY_ALT,
                        Config.baseUrl);
                instance.payDefHost = Config.baseUrl;
                instance.passportErrorNum = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_PIPE_NUM_KEY_ALT, 0);
                instance.passportHost = SharedPreferenceHelper.getString2(ConnectionStateManager.PASSPORT_HOST_KEY,
                        Config.baseUrl);
                instance.passportDefHost = Config.baseUrl;

                // When getConf returns null, clientIp stays null and bolMonitor stays 0.
                SysextConfigData conf = StategyManager.sharedInstance2().getConf();
                if (conf != null) {
                    instance.clientIp = conf.clientIP;
                    instance.bolMonitor = conf.bolMonitor;
                }
                // Captured once here. getUId replaces it later if StringHelper.checkString rejects
                // it.
                instance.uId = BBAccount.INSTANCE.getNewUid();

                instance.appVersion = PackageInfoMananger.getInstance().getAppInfo().getVersonName();
                // BBFile's inner directory with "/baobao" appended; an inner dir of /x gives
                // /x/baobao.
                instance.savePath = BBFile.INSTANCE.getInnerDir() + "/baobao";
            } catch (Exception e) {
                e.printStackTrace();
                NDKUserData partial = instance;
                instance = null;
                return partial;
            }
        }
        return instance;
    }

    /**
     * Fetches a new uid only when the cached one fails StringHelper.checkString. It stores the
     * result in the field, so the shared instance keeps it for later reads.
     */
    public String getUId() {
        if (!StringHelper.checkString(uId)) {
            uId = BBAccount.INSTANCE.getNewUid();
        }
        return uId;
    }
}
