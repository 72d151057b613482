/*
 * Groups three Int statuses and two tip strings into one immutable Serializable value.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class SzroomStatus(
    val applyVoiceStatus: Int,
    val applyStatus: Int,
    val waitingStatus: Int,
    val videoBtnTip: String,
    val voiceBtnTip: String
) :
    Serializable
