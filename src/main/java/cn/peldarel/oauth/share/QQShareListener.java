/*
 * A QQ UI listener that also gets install checks and error messages.
 */
package cn.peldarel.oauth.share;

import com.tencent.tauth.IUiListener;

public interface QQShareListener extends IUiListener {
    /**
     * 校验是否正确安装QQ
     */
    void checkInstall(boolean result);

    void onError(String msg);

}
