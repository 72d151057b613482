package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

/**
 * bolBattle 1 allows the treasure seize and 0 blocks it, with succTips as the text shown.
 */
data class TreasureSeize(
    var succTips: String,//禁止夺宝文案提示
    var bolBattle: Int//夺宝权限 := 0表示不可夺宝 1表示可以夺宝
) : CommonData()
