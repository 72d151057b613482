/*
 * Holds the access token and user id that a QQ or Weibo login hands back, built through the two
 * parse functions in the companion.
 */
package cn.peldarel.oauth.bean

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import org.json.JSONObject

/**
 * The token a platform login returns; for Weibo the openid holds the user's uid.
 */
class BaseToken {
    var accessToken: String? = null
    var openid: String? = null

    companion object {
        @JvmStatic
        fun parseFromQQ(json: JSONObject): BaseToken {
            val token = BaseToken()
            // getString throws a JSONException when the key is absent, so a QQ answer missing
            // either field fails the whole parse.
            token.accessToken = json.getString("access_token")
            token.openid = json.getString("openid")
            return token
        }

        @JvmStatic
        fun parseFromWeibo(accessToken: Oauth2AccessToken): BaseToken {
            val token = BaseToken()
            token.accessToken = accessToken.accessToken
            token.openid = accessToken.uid
            return token
        }
    }
}
