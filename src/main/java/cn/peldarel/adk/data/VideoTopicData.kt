/*
 * Wraps a topic list so that paging code reading this wrapper gets the inner VideoTopicList as its
 * page.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class VideoTopicData(
    val topicList: VideoTopicList,
) : IPageWapper<VideoTopic>() {
    override fun pageData(): IPage<VideoTopic> {
        return topicList
    }
}
