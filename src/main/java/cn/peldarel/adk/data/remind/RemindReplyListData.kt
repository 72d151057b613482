/*
 * Wraps a reply page with a like count, and pageData hands the inner RemindReplyList out as the
 * page.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class RemindReplyListData(
    val likeNum: Int,
    val remindReply: RemindReplyList
) : IPageWapper<RemindReply>() {
    override fun pageData(): IPage<RemindReply> {
        return remindReply
    }
}
