/*
 * A list of SongTag with its count; tagNum is stored separately, not derived from tag.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class TagList(
    val tagNum: Int,
    val tag: List<SongTag>
)
