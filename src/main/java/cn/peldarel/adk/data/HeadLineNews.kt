/*
 * A message count with an optional item list, extending the shared CommonData base.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class HeadLineNews(
    val msgNum: Int,
    val msgList: List<HeadLineNewsItem>?,
) : CommonData()
