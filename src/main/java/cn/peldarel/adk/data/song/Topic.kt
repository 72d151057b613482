/*
 * A named topic holding its TagList; indexNum can change, while the other fields are fixed.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class Topic(
        val topicId: Int,
        val topicName: String,
        val tagList: TagList,
        val isSelected: Boolean,
        var indexNum: Int
)
