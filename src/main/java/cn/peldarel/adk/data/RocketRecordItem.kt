/*
 * One rocket reward history entry; rewardDesc joins the type and reward name with a full-width
 * space.
 */
package cn.peldarel.adk.data

data class RocketRecordItem(val strType: String, val strTime: String, val rewardImgUrl: String, val rewardName: String,
                            val rewardNum: Int) {
    fun rewardDesc(): String {
        return "$strType　获得了$rewardName"
    }
}
