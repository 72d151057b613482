/*
 * Holds one draw record entry and formats its reward text.
 */
package cn.peldarel.adk.data

data class CarDrawRecordItem(
        val strTime: String,
        val rewardImgUrl: String,
        val rewardName: String,
        val rewardNum: Int
) {
    fun rewardDesc(): String {
        // With rewardNum 3, the text ends in ×3.
        return "获得了 ${rewardName}×${rewardNum}"
    }
}
