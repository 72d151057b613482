/*
 * Pages comments by flattening hot and regular comments, each with its floor replies and a
 * load-more marker, into one Reply list. The flattened list is built on the first read of list and
 * cached in mMuteList until that field is set back to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class CommentList(
    val reply: MutableList<Comment>? = null,
    var hotReply: MutableList<Comment>? = null,
    val replyNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Reply> {
    var mMuteList: MutableList<Reply>? = null
    var isMoreData: Boolean = false
    override val list: MutableList<Reply>
        get() {
            if (mMuteList != null) {
                return mMuteList!!
            }
            mMuteList = mutableListOf<Reply>()
            // Hot comments come before regular ones.
            val totalList = mutableListOf<Comment>()
            if (hotReply != null && hotReply!!.isNotEmpty()) {
                totalList.addAll(hotReply!!)
            }
            if (reply != null && reply!!.isNotEmpty()) {
                totalList.addAll(reply!!)
            }
            // For example, hot [A] and reply [B] with floor [b1, b2] and hasMore 1 give A, B, b1,
            // b2, then a MoreFloor for B.
            totalList.forEach { comment ->
                mMuteList!!.add(comment)
                if (comment.floorList?.floor?.isNotEmpty() == true) {
                    mMuteList!!.addAll(comment.floorList?.floor!!)
                }
                if (mMuteList!!.size > 0 && comment.floorList?.hasMore == 1) {
                    val moreComment = MoreFloor(comment.rId, true)
                    moreComment.floor = comment.floorList
                    mMuteList!!.add(moreComment)
                }
            }
            return mMuteList!!
        }

}
