/*
 * Topic with id and title, nullable flags defaulting to 0, and mutable selection state.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class VideoTopic(
    val topicId: Int,
    val isHide: Int?=0,
    val inputType: Int?=0,
    val isRec: Int?=0,
    val title: String,
    var isSelect:Boolean=false,
)
