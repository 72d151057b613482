package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

/**
 * topic has no default, so a LinkedList must always be supplied.
 */
@Keep
data class TopicListData(
    var topicNum: Int = 0,
    var topic: LinkedList<TopicData>
): CommonData()
