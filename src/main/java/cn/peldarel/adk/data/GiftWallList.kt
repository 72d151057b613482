package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

/**
 * The GiftWallList data class represents a list of gifts on the gift wall in the ADK.
 * This class implements Serializable and Cloneable.
 * It is annotated with @Keep to prevent obfuscation during the code shrinking process.
 *
 * @property giftNum The total number of gifts on the gift wall.
 * @property upGiftNum The number of gifts lit up on the gift wall.
 * @property giftList A LinkedList containing details of each gift on the gift wall.
 * @see Serializable
 * @see Cloneable
 */
@Keep
data class GiftWallList(
    val giftNum: Int,
    val upGiftNum: Int,
    val giftList: LinkedList<GiftWallItem>
) : Cloneable, Serializable {
    /** Returns a shallow copy of this list. */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies the fields only, so the copy shares the same giftList LinkedList and
        // its GiftWallItem objects, and changes through one are seen by the other. It cannot throw
        // here, because the class implements Cloneable.
        return super.clone()
    }
}
