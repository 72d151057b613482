/*
 * Top-level payload for the guess-gift feature: a help link, a broadcast queue and the list of
 * guess options, built on CommonData.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

data class GuessGiftInfo(var helpUrl: String? = null,
                         var broadcast: LinkedList<WheelBroadcast>? = null,
                         var guessConfig: List<GuessGiftConfig>
        ?= null)
    : CommonData()
