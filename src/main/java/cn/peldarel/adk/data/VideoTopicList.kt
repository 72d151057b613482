/*
 * One page of topics, carrying the paging fields hasMore, pageKey and pageValue plus a topic
 * count.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class VideoTopicList(
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
    val topicNum: Int = 0,
    val topic: List<VideoTopic>,
) : IPage<VideoTopic> {
    /**
     * Serves the non-null topic list as this page's items.
     */
    override val list: List<VideoTopic>? get() {
        return topic
    }
}
