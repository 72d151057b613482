/*
 * Holds a topic count and a linked list of topics. @JvmField suppresses generated accessors, so
 * the explicit getters don't clash with them.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

@Keep
data class TopicListData(
    @JvmField var topicNum: Int = 0,
    @JvmField var topic: LinkedList<TopicData>
): CommonData() {
    fun getTopic(): LinkedList<TopicData> = topic
    fun getTopicNum(): Int = topicNum
}
