/*
 * Builds one flat display list from hot and latest replies, putting each reply's floor entries
 * after it and a MoreFloor marker when that reply has more floors. The result is cached in
 * mMuteList on first read, so later changes show only after it is set to null.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

/**
 * @Decribe 回复列表数据封装
 *
 */
@Keep
data class CommentList(
    val reply: List<Comment>,
    var hotReply: List<Comment>? = null,
    override var hasMore: Int = 0,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<WhisperReply> {

    // 是否复请求更多
    var isMoreData: Boolean = false

    // 组装后的数据
    var mMuteList: MutableList<WhisperReply>? = null

    /**
     * Example: one hot reply with two floors and hasMore 1, then one latest reply, gives hot,
     * floor, floor, MoreFloor, latest.
     */
    override val list: MutableList<WhisperReply> get() {
        // 优先返回缓存数据
        if (mMuteList != null) return mMuteList!!
        mMuteList = mutableListOf()

        // 组装魔性回复与最新回复
        val mergeList = mutableListOf<Comment>()
        if (!hotReply.isNullOrEmpty()) {
            hotReply!![0].tag = "热门回复"
            mergeList.addAll(hotReply!!)
        }

        if (reply.isNotEmpty()) {
            // With isMoreData set, the first reply gets no section tag.
            if (!isMoreData) reply[0].tag = "全部回复"
            mergeList.addAll(reply)
        }

        // 组装楼层数据
        for (item in mergeList) {
            // 魔性回复数据
            mMuteList!!.add(item)
            // 魔性回复楼层数据
            if (!item.floorList?.floor.isNullOrEmpty()) {
                // 魔性楼层条目
                mMuteList!!.addAll(item.floorList!!.floor)
            }

            // 魔性回复更多楼层条目（放在最后面）
            if (mMuteList!!.size > 0 && item.floorList?.hasMore == 1) {
                val floor = MoreFloor(item.rId!!, true)
                floor.floor = item.floorList
                mMuteList!!.add(floor)
            }
        }

        return mMuteList!!
    }

}
