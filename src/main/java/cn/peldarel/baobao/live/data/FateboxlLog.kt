/*
 * One reward log entry: its tag, title, time text and rewards.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.FateboxReward

@Keep
data class FateboxlLog(val tag: String, val title: String, val timeStr: String, val rewardList: MutableList<FateboxReward>)
