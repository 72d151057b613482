/*
 * Extends the QQ SDK's UI listener with a callback reporting app installation.
 */
package cn.peldarel.oauth.login

import com.tencent.tauth.IUiListener

interface QQLoginListener : IUiListener {
    /**
     * 安装返回
     */
    fun checkInstall(isInstalled: Boolean)
}
