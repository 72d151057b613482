package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.ZRoomLink

/**
 * Every field has a default, so an item can be built with only the values it needs; one built
 * with none is a blank cell of the more menu, of no option type (MoreOptionType's start at 0).
 */
data class OptionItem(var localType: Int = -1, var type: Int = 0,
                      val title: String? = null,
                      var iconResId: Int = 0,
                      var link: ZRoomLink? = null,
                      var red: Int = 0)
