/*
 * Wraps a reward tip message in a CommonData result.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class AppEvaluatereward(var rewardTip : String): CommonData()
