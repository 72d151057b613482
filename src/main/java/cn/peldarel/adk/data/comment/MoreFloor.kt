/*
 * Stands in the reply list as a row of type TYPE_HAS_MORE with no user and zero counts, and its
 * content shows the expand prompt only while hasMore is true.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.adk.data.User

@Keep
data class MoreFloor (override val rId: Long, var hasMore: Boolean) : WhisperReply() {
    override val timeStr: String = "刚刚"
    override var replyNum: Int = 0
    override var likeNum: Int = 0
    override var timeInt: Int = 0
    override var hasLiked: Int = 0
    override val type = TYPE_HAS_MORE
    override val user: User? = null
    var floor: FloorList? = null

    /**
     * Call after setting floor, since a null floor leaves hasMore false.
     */
    fun caculateHasMore(){
        hasMore = floor != null  && floor?.hasMore == 1
    }

    override val content: String
        get() {
            return if(hasMore){
                "展开更多回复"
            }else{
                ""
            }
        }
}
