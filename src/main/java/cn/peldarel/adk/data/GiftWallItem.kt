package cn.peldarel.adk.data

import java.io.Serializable

/**
 * The GiftWallItem data class represents information about a gift on the gift wall in the ADK.
 * This class implements Serializable.
 *
 * @property giftId The unique identifier of the gift.
 * @property giftNum The quantity of the gift.
 * @property lightUp The status indicating whether the gift is lit up.
 * @property wallText The text associated with the gift on the gift wall.
 * @property yUser The UserBase containing information about the related user.
 * @property giftPicUrl The URL of the picture representing the gift.
 * @property gift The GiftItemData containing detailed information about the gift.
 * @see Serializable
 */
data class GiftWallItem(
    var giftId: Int,
    var giftNum: Int,
    var lightUp: Int,
    var wallText: String?,
    var yUser: UserBase?,
    val giftPicUrl: String
) : Serializable {
    /**
     * Declared in the class body, so this field is left out of the generated equals, hashCode,
     * toString, copy and componentN functions. It starts as null and must be filled in after
     * construction.
     */
    var gift: GiftItemData? = null
}
