/*
 * Passes reply creation straight to the given CircleReplyService. replyText is a mutable field
 * shared by all callers.
 */
package cn.peldarel.baobao.service

import cn.peldarel.adk.data.CommentAdd

import io.reactivex.Observable

object CircleReplyServiceWrapper {
    var replyText: String? = null

    @JvmStatic
    fun addReply(circleReplyService: CircleReplyService, circleId: Long, replyId: Long, text: String, map: MutableMap<String, String>): Observable<CommentAdd> {
        return circleReplyService.add(circleId, replyId, text, map)
    }
}
