/*
 * A titled topic whose SubTitle starts null and can be assigned later.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class SubTitleTopic(
    val subtitleTopicId: Int,
    val title: String,
    var subTitle: SubTitle? = null
)
