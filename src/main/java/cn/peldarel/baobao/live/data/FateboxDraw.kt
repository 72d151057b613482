/*
 * Wraps the reward list of a fatebox draw, which may be null; @Keep stops code shrinking from
 * removing or renaming it.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.devlib.data.CommonData

@Keep
data class FateboxDraw(val rewardList: List<FateboxReward>?) : CommonData()
