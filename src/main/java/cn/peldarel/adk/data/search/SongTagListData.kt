/*
 * Groups top tags, which may be null, with topicList and alphabetTopicList as CommonData.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.adk.data.song.TopTagList
import cn.peldarel.devlib.data.CommonData

@Keep
data class SongTagListData(
    val topTagList: TopTagList?,
    val topicList: TopicList,
    val alphabetTopicList: TopicList
) : CommonData()
