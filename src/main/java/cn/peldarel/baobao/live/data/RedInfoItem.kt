/*
 * Pairs a RedItem with an optional RedResult that stays null until it is assigned.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.RedResult

@Keep
data class RedInfoItem(
    var item: RedItem,
    var result: RedResult? = null
)
