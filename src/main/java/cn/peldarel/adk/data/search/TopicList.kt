/*
 * Holds a topic count alongside a list of Topic entries.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.adk.data.song.Topic

@Keep
data class TopicList(
    val topicNum: Int,
    val topic: List<Topic>
)
