/*
 * A Weibo share callback that is also told whether Weibo is installed.
 */
package cn.peldarel.oauth.share;

import com.sina.weibo.sdk.share.WbShareCallback;

public interface WeiboShareListener extends WbShareCallback {

    /**
     * 校验是否正确安装weibo
     */
    void checkInstall(boolean result);
}
