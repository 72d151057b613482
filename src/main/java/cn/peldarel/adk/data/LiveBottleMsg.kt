/*
 * Immutable Serializable record of a bottle message sender's ids, nickname and portrait.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class LiveBottleMsg(
    val zId: Long,
    val nickName: String,
    val portraitUrl: String,
    val  yUId: String,
): Serializable
