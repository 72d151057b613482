/*
 * Carries a single CardInfo as the payload of a CommonData response.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class GuideCardInfoData(
    var guideCardInfo: CardInfo
) :
    CommonData()
