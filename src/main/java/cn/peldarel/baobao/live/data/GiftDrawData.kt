/*
 * Holds the result of a gift draw: the hit gifts, the angle to turn to, a result code, the tips
 * and the index of the drawn gift, on top of CommonData.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.HitGift
import cn.peldarel.devlib.data.CommonData

data class GiftDrawData(var hitGifts:List<HitGift> = emptyList(),
                        // 需要转到的角度
                        var rotateRadian: Float = 0f,
                        // 结果
                        var result: Int,
                        // 转动提示
                        var tips:String? = null,
                        val panelTips: String? = null,
                        // 抽中的礼物序号
                        val index: Int = 0): CommonData()
