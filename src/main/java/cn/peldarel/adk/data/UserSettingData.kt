/*
 * Serializable set of per-user reminder, push and feature switches kept as Ints, where every flag
 * defaults to 1 except needGuide, which defaults to 0.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserSettingData(
    var replyRemind: Int = 1,
    var baobaoRemind: Int = 1,
    var msgRemind: Int = 1,
    var followRemind: Int = 1,
    var shareRemind: Int = 1,
    var remindSound: Int = 1,
    var floatBottle: Int = 1,
    var bigGiftPush: Int = 1,
    var singReplyPush: Int = 1,
    var sendBottle: Int = 1,
    var needGuide: Int = 0,
) : Serializable
