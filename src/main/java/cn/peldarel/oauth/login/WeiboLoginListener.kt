/*
 * Extends the Weibo auth listener with a callback reporting app installation.
 */
package cn.peldarel.oauth.login

import com.sina.weibo.sdk.auth.WbAuthListener

interface WeiboLoginListener : WbAuthListener {
    /**
     * 安装返回
     */
    fun checkInstall(isInstalled: Boolean)
}
