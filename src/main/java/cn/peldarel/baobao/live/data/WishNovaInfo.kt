/*
 * Carries one snapshot of wish data as a CommonData subclass: the user and host, three more
 * UserBase slots, draw gift and reward lists, numeric limits and a LinkedList of WheelBroadcast
 * entries.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.DrawGift
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

/**
 * The var properties can be reassigned after construction, and as a data class all sixteen
 * constructor properties feed equals, hashCode and copy.
 */
data class WishNovaInfo(
    var user: User?,
    var hostUser: UserBase?,
    val totalUserNum: Int,
    var sliverUser: UserBase?,
    var goldenUser: UserBase?,
    var platinumUser:UserBase?,
    val ruleUrl: String,
    val expiryTime: String,
    val boxUserList: List<UserBase>?,
    var drawGift: List<DrawGift>,
    var drawReward: List<DrawGift>,
    val rewardMaxNum: Int,
    var coinMaxNum: Int,
    var bolShowCoinDraw: Int,
    var broadcast: LinkedList<WheelBroadcast>?,
    var coinDrawButtonText: String
) : CommonData()
