/*
 * Wraps a RemindLikeList so that IPageWapper reaches the page through pageData.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class RemindLikeListData(
    val remindLike: RemindLikeList
) : IPageWapper<RemindLike>() {
    override fun pageData(): IPage<RemindLike> {
        return remindLike
    }

}
