/*
 * Collects OAuth settings through a companion object named Builder, so every setter writes
 * process-wide static fields and returns that same object for chaining. build() creates an
 * OauthConfig whose fields copy the companion's values at that moment. Later setter calls affect
 * only later builds. For example, setWxId("a").build() followed by setWxId("b").build() gives two
 * configs holding "a" and "b".
 */
package cn.peldarel.oauth

/**
 * The property initialisers read the companion's fields directly rather than through the builder
 * argument, which is that same companion.
 */
class OauthConfig private constructor(builder: Builder) {

    var isDebug: Boolean = OauthConfig.isDebug
    var appName: String? = OauthConfig.appName

    var wxId: String? = OauthConfig.wxId
    var wxSecret: String? = OauthConfig.wxSecret

    var qqId: String? = OauthConfig.qqId
    var qqProvider: String? = OauthConfig.qqProvider

    var weiboId: String? = OauthConfig.weiboId
    var weiboRedirectUrl: String? = OauthConfig.weiboRedirectUrl
    var weiboScope: String? = OauthConfig.weiboScope

    companion object Builder {
        /**
         * The setter is private, so only setWeiboRedirectUrl can replace this default.
         */
        var weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html"
            private set
        /**
         * Scope is one comma-separated string and is passed as it stands.
         */
        var weiboScope =
            "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," + "invitation_write"
        private var weiboId: String? = null
        private var qqProvider: String? = null
        private var qqId: String? = null
        private var wxSecret: String? = null
        private var wxId: String? = null
        private var appName: String? = null
        /**
         * isDebug is public, so it can be changed without setDebug.
         */
        var isDebug: Boolean = false

        fun setDebug(debug: Boolean): Builder {
            isDebug = debug
            return this
        }

        fun setAppName(appName: String): Builder {
            Builder.appName = appName
            return this
        }

        fun setQQProvider(qqprovider: String): Builder {
            qqProvider = qqprovider
            return this
        }

        fun setQqId(qqId: String): Builder {
            Builder.qqId = qqId
            return this
        }

        fun setWeiboId(weiboId: String): Builder {
            Builder.weiboId = weiboId
            return this
        }

        fun setWeiboRedirectUrl(weiboRedirectUrl: String): Builder {
            Builder.weiboRedirectUrl = weiboRedirectUrl
            return this
        }

        fun setWeiboScope(weiboScope: String): Builder {
            Builder.weiboScope = weiboScope
            return this
        }

        fun setWxId(wxId: String): Builder {
            Builder.wxId = wxId
            return this
        }

        fun setWxSecret(wxSecret: String): Builder {
            Builder.wxSecret = wxSecret
            return this
        }

        fun build(): OauthConfig {
            return OauthConfig(this)
        }
    }



}
