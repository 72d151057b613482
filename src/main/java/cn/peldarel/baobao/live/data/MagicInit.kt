/*
 * Carries the gift choices, a rule URL, a coin cost and description text.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class MagicInit(var giftList: List<MagicGift>, val ruleUrl: String, val needCoin:Int, val strDesc: String) : CommonData()
