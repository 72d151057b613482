/*
 * Bundles a whisper with its hot and main reply lists; for IPageWapper paging, pageData() returns
 * replyList, not hotReplyList.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CommentFlow(
    // 当前微语
    val whisper: WhisperData,
    // 热评列表
    val hotReplyList: CommentList,
    // 主评列表
    val replyList: CommentList
) : IPageWapper<WhisperReply>() {

    var pageData:CommentList?=null

    override fun pageData(): IPage<WhisperReply> {
        return replyList
    }
}
