package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * The profile from QQ's get_user_info; the openid comes from the login token.
 */
class QQUser(val openId: String?, val nickname: String?, val headImageUrl: String?) {
    companion object {
        @JvmStatic
        fun parse(openId: String?, json: JSONObject): QQUser =
            QQUser(openId, json.optString("nickname"), json.optString("figureurl_qq_2"))
    }
}
