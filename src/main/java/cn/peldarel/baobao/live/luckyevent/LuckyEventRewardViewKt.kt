/*
 * Lets layout XML bind a WheelLuckyEvent to a reward view through its data attribute.
 */
@file:JvmName("LuckyEventRewardViewKt")

package cn.peldarel.baobao.live.luckyevent

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.WheelLuckyEvent

@BindingAdapter("data")
fun bindRewardData(view: LuckyEventRewardView, reward: WheelLuckyEvent?){
    view.setReward(reward)
}
