/*
 * Same shape as TagList, except that the list field is named tagList.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class TopTagList(
    val tagNum: Int,
    val tagList: List<SongTag>
)
