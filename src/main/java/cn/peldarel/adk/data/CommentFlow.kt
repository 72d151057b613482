/*
 * Adapts a comment response for paging by returning the regular reply page with the hot replies
 * attached to it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CommentFlow(
    val cWhisper: CWhisper?,
    val hotReplyList: CommentList?,
    val replyList: CommentList
) : IPageWapper<Reply>() {
    var pageData: CommentList? = null
    override fun pageData(): IPage<Reply> {
        replyList?.hotReply = hotReplyList?.reply
        // Clearing the cache makes list rebuild, so it picks up the hot replies just attached.
        replyList?.mMuteList = null
        return replyList
    }
}
