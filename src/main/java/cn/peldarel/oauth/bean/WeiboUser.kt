/*
 * Wraps a Weibo profile; parse reads each key with optString, so a missing key gives a fallback,
 * not an exception.
 */
package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * The profile from Weibo's users/show.
 */
class WeiboUser(val openId: String?, val nickname: String?, val headImageUrl: String?) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WeiboUser =
            WeiboUser(json.optString("id"), json.optString("screen_name"), json.optString("avatar_large"))
    }
}
