package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

/**
 * The GiftWallDcinfo data class represents information about the gift wall's dc in the ADK.
 * This class extends CommonData and is annotated with @Keep to prevent obfuscation during the
 * code shrinking process.
 *
 * @property dcInfo A DcGiftWallItem containing detailed information about the gift wall's dc.
 * @property giftList A list of GiftWallItem, representing the individual gifts on the gift wall.
 * @see CommonData
 */
@Keep
data class GiftWallDcinfo(
    var dcInfo: DcGiftWallItem,
    var giftList: List<GiftWallItem>
) : CommonData()
