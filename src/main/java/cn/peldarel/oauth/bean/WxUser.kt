/*
 * Wraps a WeChat profile with its unionId; parse reads each key with optString, so missing keys
 * never throw and fields stay non-null.
 */
package cn.peldarel.oauth.bean

import org.json.JSONObject

/**
 * The profile from WeChat's sns/userinfo.
 */
class WxUser(val openId: String?, val nickname: String?, val headImageUrl: String?, val unionId: String?) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject): WxUser =
            WxUser(json.optString("openid"), json.optString("nickname"), json.optString("headimgurl"), json.optString("unionid"))
    }
}
