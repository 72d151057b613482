package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.BBAccount
import java.util.LinkedList

/**
 * One page (or several merged pages) of the replies under a whisper, as the reply list request
 * (1005006) returns it under "replyList". Paging runs both ways: pageKey/pageValue and hasMore for
 * the next (newer) page, prePagekey/prePageValue and revHasMore for the previous (older) one.
 * reply_wId, reply_aid, request_rId and mLoadMode are not sent by the server; they are copied from
 * the request that loaded the page.
 */
@Keep
class ReplyList {
    @JvmField
    var reply: MutableList<ReplyData>? = LinkedList()
    @JvmField
    var hasMore: Int = 0
    @JvmField
    var revHasMore: Int = 0
    var pageKey: String? = null
    var pageValue: Long = 0
    var prePagekey: String? = null
    var prePageValue: Long = 0

    @JvmField
    var reply_wId: Long = 0
    @JvmField
    var reply_aid: Long = 0
    @JvmField
    var request_rId: Long = 0
    /** 0 first page, 1 next page, 2 previous page, 4 jump to a floor. */
    @JvmField
    var mLoadMode: Int = 0
    /** How many replies the last previous-page merge put in front. */
    @JvmField
    var preLoadCount: Int = 0

    /** The placeholder reply shown for the user's own reply until the server confirms it. */
    var fakeData: ReplyData? = null

    fun getSize(): Int = reply?.size ?: 0

    fun getReplyDataByIndex(index: Int): ReplyData? {
        val list = reply ?: return null
        return if (index >= 0 && index < list.size) list[index] else null
    }

    /**
     * Called once the request's ids are set: gives every reply the whisper id it belongs to.
     */
    fun onDataParsered() {
        if (reply == null) {
            reply = LinkedList()
        }
        reply!!.forEach { it.wId = reply_wId }
    }

    /**
     * Adds a following page: a previous page (load mode 2) goes in front and takes over the
     * previous-page cursor, any other page is appended and takes over the next-page cursor.
     */
    fun mergeReplyList(data: ReplyList?) {
        if (data == null) {
            return
        }
        val list = reply ?: LinkedList<ReplyData>().also { reply = it }
        val more = data.reply ?: emptyList<ReplyData>()
        mLoadMode = data.mLoadMode
        if (data.mLoadMode == 2) {
            list.addAll(0, more)
            preLoadCount = more.size
            revHasMore = data.revHasMore
            prePagekey = data.prePagekey
            prePageValue = data.prePageValue
        } else {
            list.addAll(more)
            hasMore = data.hasMore
            pageKey = data.pageKey
            pageValue = data.pageValue
        }
    }

    /**
     * Appends a placeholder for a reply just sent, under the next floor, by the signed-in user.
     */
    fun addFakeData(data: PostContentData) {
        val list = reply ?: LinkedList<ReplyData>().also { reply = it }
        val floor = (list.maxOfOrNull { it.floor } ?: 0) + 1
        val target = data.replyData
        val fake = ReplyData(
            rId = 0,
            floor = floor,
            mainRId = target?.rId ?: 0,
            mainRFloor = target?.floor ?: 0,
            content = data.content,
            replyContent = target?.content,
            timeInt = (System.currentTimeMillis() / 1000).toInt(),
            user = BBAccount.user,
            isFake = true
        )
        fake.wId = data.replyDst?.wId ?: reply_wId
        list.add(fake)
        fakeData = fake
    }

}
