/*
 * A WeChat event handler that is also told whether WeChat is installed.
 */
package cn.peldarel.oauth.login;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public interface WxLoginListener extends IWXAPIEventHandler {

    /**
     * 校验是否正确安装微信
     * */
    void checkInstall(boolean result);
}
