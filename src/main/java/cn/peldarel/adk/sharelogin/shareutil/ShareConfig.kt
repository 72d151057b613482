/*
 * Holds app credentials for the share and login SDKs, set through chained setters that each return
 * the same instance. Every id and key starts as an empty string until set, while the Weibo
 * redirect URL, scope and enabled flag are fixed when the object is built.
 */
package cn.peldarel.adk.sharelogin.shareutil

class ShareConfig  {
    private var wxAppId: String = ""
    private var wxSecret: String = ""
    private var qqAppId: String = ""
    private var weiboAppKey: String = ""
    private val weiboRedirectUrl: String = "http://open.weibo.com/apps/WEIBO_APP_KEY_MAIN/privilege/oauth"
    /**
     * A comma-separated list of scope names returned as is by getWeiboScope.
     */
    private val weiboScope: String = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
    /**
     * This is a val, so isEnabled returns false for every instance.
     */
    private val enabled: Boolean = false

    companion object {
        /**
         * This only calls the no-argument constructor, so the result is the same blank config.
         */
        fun create() : ShareConfig {
            return ShareConfig()
        }
    }

    fun getWxAppId(): String {
        return wxAppId
    }

    fun getQqAppId(): String {
        return qqAppId
    }

    fun getWeiboAppKey(): String {
        return weiboAppKey
    }

    fun getWeiboRedirectUrl(): String {
        return weiboRedirectUrl
    }

    fun getWeiboScope(): String {
        return weiboScope
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setWxAppId(wxAppId: String): ShareConfig {
        this.wxAppId = wxAppId
        return this
    }

    fun setWxSecret(wxSecret: String): ShareConfig {
        this.wxSecret = wxSecret
        return this
    }

    fun setQqAppId(qqAppId: String): ShareConfig {
        this.qqAppId = qqAppId
        return this
    }

    fun setWeiboAppKey(weiboAppKey: String): ShareConfig {
        this.weiboAppKey = weiboAppKey
        return this
    }
}
