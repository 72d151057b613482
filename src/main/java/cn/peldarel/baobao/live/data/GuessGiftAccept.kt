/*
 * Holds the reply to accepting a gift guess, with one optional result message.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class GuessGiftAccept(var strResultMsg: String? = null) : CommonData()
