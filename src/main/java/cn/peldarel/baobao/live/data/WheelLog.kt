/*
 * Represents one wheel history entry with its tag, title, preformatted time text and hit gifts.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.HitGift

@Keep
data class WheelLog(
    val tag: String,
    val title: String,
    val timeStr: String,
    val giftList: List<HitGift>,
)
