/*
 * Immutable record of a message's text, its type code and wId.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class InteractMessage(
    val text:String,
    val type:Int,
    val wId:Long
)
