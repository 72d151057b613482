package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The GiftLevel data class represents information about the level of gifts in the ADK.
 * This class implements Serializable and is annotated with @Keep to
 * prevent obfuscation during the code shrinking process.
 *
 * @param picUrl The URL of the picture associated with the gift level.
 * @param level The numeric value indicating the level of the gift.
 * @param num The number associated with this gift level.
 * @see Serializable
 */
@Keep
data class GiftLevel(
    var picUrl: String,
    val level: Int,
    val num: Int,
) : Serializable
