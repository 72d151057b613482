/*
 * A WeChat share handler that also gets install checks and error messages.
 */
package cn.peldarel.oauth.share;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public interface WxShareListener extends IWXAPIEventHandler {
    /**
     * 校验是否正确安装微信
     */
    void checkInstall(boolean result);


    void onError(String msg);
}
