/*
 * Switches API and media requests to backup hosts after repeated failures. onRequestDone counts
 * consecutive failures for URLs starting with Config.BASE_HOST or the media host and clears the
 * count on success; switchHost rewrites the URL prefix to the stored backup once the count passes
 * its limit. Limits and backup hosts are loaded from shared preferences when the singleton is
 * first built and saved again by setFailLimits and setHosts. The constructor registers the
 * instance with MessageManager as its host switcher.
 */
package cn.peldarel.baobao.sync;

import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.client.IHostSwitcher;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.lib.util.StringHelper;

public class BBHostSwitchManager implements IHostSwitcher {

    /**
     * Consecutive failed requests per host since the last success; volatile so a write on one
     * thread is seen by reads on another.
     */
    private volatile int apiFailCount = 0;
    private volatile int mediaFailCount = 0;
    private volatile int thirdFailCount = 0;
    private volatile int fourthFailCount = 0;
    /**
     * These are defaults only; the constructor replaces them with stored values, which themselves
     * default to 10.
     */
    private int apiFailLimit = 10;
    private int mediaFailLimit = 10;
    private int thirdFailLimit = 10;
    private int fourthFailLimit = 10;

    private String apiHost = null;
    private String mediaHost = null;
    private String thirdHost = null;
    private String fourthHost = null;
    private static BBHostSwitchManager instance;

    /**
     * The first call builds the instance, which runs the constructor's preference reads and its
     * MessageManager registration.
     */
    public static BBHostSwitchManager getInstance() {
        if (instance == null) {
            instance = new BBHostSwitchManager();
        }
        return instance;
    }

    private BBHostSwitchManager() {
        apiFailLimit = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_API_NUM_KEY, 10);
        mediaFailLimit = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_MEDIA_NUM_KEY, 10);
        thirdFailLimit = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_PIPE_NUM_KEY, 10);
        fourthFailLimit = SharedPreferenceHelper.getInt2(ConnectionStateManager.MAX_PIPE_NUM_KEY_ALT, 10);

        // Unless a non-empty host is stored here, switchHost leaves that host's URLs unchanged.
        apiHost = SharedPreferenceHelper.getString3(ConnectionStateManager.API_BACK_HOST_KEY);
        mediaHost = SharedPreferenceHelper.getString3(ConnectionStateManager.MEDIA_BACK_HOST_KEY);
        thirdHost = SharedPreferenceHelper.getString3(ConnectionStateManager.PIPE_BACK_HOST_KEY);
        fourthHost = SharedPreferenceHelper.getString3(ConnectionStateManager.PIPE_BACK_HOST_KEY_ALT);
        MessageManager.getInstance().setHostSwitcher(this);
    }

    @Override
    public void onRequestDone(HttpContext2 httprequest) {
        // 无网络不处理
        if (BdNetUtil.getNetType() == BdNetUtil.NetTpyeEnmu.UNAVAIL) {
            // Failures while offline are not counted, so a lost connection does not push the hosts
            // toward a switch.
            return;
        }
        // Only URLs of the API base host and the media host are counted; requests to other hosts
        // change nothing.
        if (!httprequest.getResponse().isSuccess()) {
            if (httprequest.getRequest().getUrl().startsWith(Config.BASE_HOST)) {
                apiFailCount++;
            } else if (httprequest.getRequest().getUrl().startsWith("http://media.example/")) {
                mediaFailCount++;
            }
        } else {
            // Any success resets that host's count, so the limit measures an unbroken run of
            // failures.
            if (httprequest.getRequest().getUrl().startsWith(Config.BASE_HOST)) {
                apiFailCount = 0;
            } else if (httprequest.getRequest().getUrl().startsWith("http://media.example/")) {
                mediaFailCount = 0;
            }
        }
    }

    @Override
    public String switchHost(String url) {
        // 如果空直接返回，有空时可能闪退
        if (url == null) {
            return url;
        }
        if (url.startsWith(Config.BASE_HOST)) {
            // The test is strictly greater than: with the default limit of 10, the 11th
            // consecutive failure turns the switch on, and a later success on the base host turns
            // it off.
            if (apiFailCount > apiFailLimit && StringHelper.isNotEmpty(apiHost)) {
                url = url.replace(Config.BASE_HOST, apiHost);
                return url;
            } else {
                return url;
            }
        } else if (url.startsWith("http://media.example/")) {
            if (mediaFailCount > mediaFailLimit && StringHelper.isNotEmpty(mediaHost)) {
                url = url.replace("http://media.example/", mediaHost);
                return url;
            } else {
                return url;
            }
        } else {
            return url;
        }
    }

    public void setHosts(String api, String media, String third, String fourth) {
        apiHost = String.format("http://%s/", api);
        mediaHost = String.format("http://%s/", media);
        thirdHost = String.format("http://%s/", third);
        fourthHost = String.format("http://%s/", fourth);


        SharedPreferenceHelper.putString(ConnectionStateManager.API_BACK_HOST_KEY, apiHost);
        SharedPreferenceHelper.putString(ConnectionStateManager.MEDIA_BACK_HOST_KEY, mediaHost);
        SharedPreferenceHelper.putString(ConnectionStateManager.PIPE_BACK_HOST_KEY, thirdHost);
        SharedPreferenceHelper.putString(ConnectionStateManager.PIPE_BACK_HOST_KEY_ALT, fourthHost);
    }

    /**
     * New limits apply to the next switchHost call and are saved for later launches; the current
     * counts are kept.
     */
    public void setFailLimits(int api, int media, int third, int fourth) {
        apiFailLimit = api;
        mediaFailLimit = media;
        thirdFailLimit = third;
        fourthFailLimit = fourth;

        SharedPreferenceHelper.putInt(ConnectionStateManager.MAX_API_NUM_KEY, apiFailLimit);
        SharedPreferenceHelper.putInt(ConnectionStateManager.MAX_MEDIA_NUM_KEY, mediaFailLimit);
        SharedPreferenceHelper.putInt(ConnectionStateManager.MAX_PIPE_NUM_KEY, thirdFailLimit);
        SharedPreferenceHelper.putInt(ConnectionStateManager.MAX_PIPE_NUM_KEY_ALT, fourthFailLimit);

    }
}
