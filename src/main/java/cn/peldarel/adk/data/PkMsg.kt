/*
 * Serializable message of a type, two ids and text; giftId stays mutable, defaulting to 0.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class PkMsg(
    val mType: Int,
    val mId: Long,
    val zId: Long,
    val content: String,
    var giftId: Int = 0
) : Serializable {}
