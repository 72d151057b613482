/*
 * One placed doodle point: its canvas x and y, its gift, and an isStart flag.
 */
package cn.peldarel.baobao.live.doodle

import cn.peldarel.adk.data.GiftItemData

data class DoodleItem(val x: Int,
                      val y: Int,
                      val gift: GiftItemData?,
                      val isStart: Boolean)
