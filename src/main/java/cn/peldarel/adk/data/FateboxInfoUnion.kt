/*
 * Pairs a low-tier and a high-tier fate box, and sync refreshes both in place from one
 * FateboxInfo's reward totals, reward lists and broadcasts.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable

@Keep
data class FateboxInfoUnion(
    //初级宝箱
        val lowFateBoxInfo: FateboxInfo?,
        //高级宝箱
        var highFateBoxInfo: FateboxInfo?
) : CommonData(), Serializable {
    /**
     * A null info changes nothing, and a null box skips its assignments. The same instance is
     * returned.
     */
    fun sync(info: FateboxInfo?): FateboxInfoUnion {
        if(info==null){
            return this
        }
        lowFateBoxInfo?.rewardTotalNum = info.rewardTotalNum
        lowFateBoxInfo?.fateBoxAllReward = info.fateBoxAllReward
        lowFateBoxInfo?.broadcast = info.broadcast
        lowFateBoxInfo?.fateBoxShowReward = info.fateBoxShowReward

        // The high box takes the high fields, which default to zero and empty lists.
        highFateBoxInfo?.rewardTotalNum = info.highRewardTotalNum
        highFateBoxInfo?.fateBoxAllReward = info.highFateBoxAllReward
        highFateBoxInfo?.broadcast = info.highBroadcast
        highFateBoxInfo?.fateBoxShowReward = info.highFateBoxShowReward

        return this
    }



}
