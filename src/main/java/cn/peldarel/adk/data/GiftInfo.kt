package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

/**
 * The GiftInfo class represents information about a gift in the ADK.
 * This class inherits from CommonData and implements Serializable.
 *
 * @param giftInfo The GiftItemData containing detailed information about the gift.
 * @see CommonData
 */
@Keep
data class GiftInfo(
    val giftInfo: GiftItemData?
) : CommonData(), Serializable
