/*
 * Holds weekly wish state as CommonData: users, three nullable WishWeekLevel slots, a non-null
 * BeforeLevel and the WishWeekGift list.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.devlib.data.CommonData

/**
 * bolNova is the only property with a default, so Kotlin callers may omit it and get 0.
 */
data class WishWeekInfo(
    var user: User?,
    var hostUser: UserBase?,
    var bolNova: Int = 0,
    var novaUrl: String?,
    val level: Int,
    val totalUserNum: Int,
    val level1: WishWeekLevel?,
    val level2: WishWeekLevel?,
    val level3: WishWeekLevel?,
    val ruleUrl: String,
    val beforeLevel: BeforeLevel,
    val expiryTime: String,
    val giftList: List<WishWeekGift>
) : CommonData()
