/*
 * Turns raw push JSON into a PushData and stamps it with the numeric pushType that
 * CommonPushDataUtil.dispatchPush switches on. parsePushData deserializes the string, then
 * resolvePushType maps the payload's type string to a code. Most strings map to a fixed code,
 * while "profile" and "msg" inspect the JSON in info to choose. A missing or unknown type gives
 * -1.
 */
package cn.peldarel.baobao.push

import android.text.TextUtils
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.json.BBJsonUtil
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

object PushHelper {

    /**
     * Matching is exact and case-sensitive, and several strings share a code. For example "chat",
     * "pb" and "active" all give 4, so they take the chat path in dispatchPush, and "active"
     * therefore needs a "user" field in info.
     */
    fun resolvePushType(data: PushData): Int {

        if (!StringHelper.isNotEmpty(data.type)) {
            return -1
        }

        when (data.type) {
            "zroom" -> {
                return 6
            }
            "chat" -> {
                return 4
            }
            "url" -> {
                return 9
            }
            "profile" -> {
                run {
                    // A blank info gives -1. Otherwise 1 is returned when yUId is missing or
                    // equals the logged-in uid, else 5. For example, {"yUId":"42"} gives 1 for
                    // logged-in uid 42 and 5 for uid 7. Malformed info throws JSONException here;
                    // parsePushData catches it and returns the object with the pushType it already
                    // had.
                    if (data.info.isNullOrBlank()) return -1
                    else {
                        val obj = JSONObject(data.info!!)
                        val yUid = obj.optString("yUId")
                        if (TextUtils.isEmpty(yUid)
                            || yUid == BBAccount.getUser()?.userBase?.uId
                        ) {
                            //自己进自己的原页面
                            return 1
                        }
                        return 5
                    }
                }
            }
            "group_msg", "family_msg" -> {
                return 3
            }
            "pb" -> {
                return 4
            }
            "topic" -> {
                return 2
            }
            "xcx" -> {
                return 10
            }
            "msg" -> {
                run {
                    // Gives 4 only when info has a "user" field that deserializes to a non-null
                    // User. A blank info, a missing field, a parse error or a null User gives 3.
                    if (StringUtils.isNotBlank(data.info)) {
                        try {
                            val obj = JSONObject(data.info!!)
                            val user = obj.getString("user")
                            val yUser: User? = BBJsonUtil.fromJson(user, User::class.java)
                            return if (yUser == null) {
                                3
                            } else {
                                4
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        return 3
                    } else {
                        return 3
                    }
                }
            }
            "pay" -> {
                return 13
            }
            "interact" -> {
                return 14
            }
            "union_announce" -> {
                return 12
            }
            "zGift" -> {
                return 17
            }
            "zMsg" -> {
                return 18
            }
            "zLovegroup" -> {
                return 20
            }
            "family_call_up" -> {
                return 11
            }
            "zGuard" -> {
                return 19
            }
            "skillNoble" -> {
                return 15
            }
            "skillDouble" -> {
                return 16
            }
            "postWhisper" -> {
                return 21
            }
            "luckyEvent" -> {
                return 22
            }
            "travelVisa" -> {
                return 23
            }
            "active" -> {
                return 4
            }
            "goldEvent" -> {
                return 24
            }
            "magicCard" -> {
                return 25
            }
            "login" -> {
                return 28
            }
            "firstPayLuckWheel" -> {
                return 26
            }
            "fateBox" -> {
                return 30
            }
            "goldEgg" -> {
                return 29
            }
            "goldWheel" -> {
                return 31
            }
            "luckWheel" -> {
                return 32
            }
            "noCoin" -> {
                return 33

            }
            "guessGift" -> {
                return 34
            }
            "draw" -> {
                return 35
            }
            "zRoomRed" -> {
                return 39
            }
            "wishWeek" -> {
                return 38
            }
            "wheelDebris" -> {
                return 36
            }
            "starsTreasure" -> {
                return 27
            }
            "starsTreasureTop" -> {
                return 37
            }
            "magicGiftInfo" -> {
                return 40
            }

        }
        return -1
    }

    /**
     * Null input, or a deserialize result of null, returns null. If deserializing throws, pushData
     * stays null and null is returned. If resolvePushType throws, the parsed object is still
     * returned, with its pushType unchanged.
     */
    fun parsePushData(dataStr: String?): PushData? {

        if (dataStr == null) return null
        var pushData: PushData? = null
        try {
            pushData = BBJsonUtil.fromJson(dataStr, PushData::class.java)
            if (pushData == null) {
                return null
            }
            pushData.pushType = resolvePushType(pushData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pushData
    }

}
