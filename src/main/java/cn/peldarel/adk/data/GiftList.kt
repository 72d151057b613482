package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

/**
 * The GiftList class represents a collection of gifts in the ADK.
 * This class implements Serializable and is annotated with @Keep to
 * prevent obfuscation during the code shrinking process.
 *
 * @property giftNum The total number of gifts in the collection.
 * @property gift A LinkedList containing details of each gift in the collection.
 * @see Serializable
 */
@Keep
data class GiftList(
    var giftNum: Int = 0,
    var gift: LinkedList<GiftItemData>? = null
) : Serializable
