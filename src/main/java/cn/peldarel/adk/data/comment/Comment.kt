/*
 * Models a comment as a WhisperReply, adding an optional floor list, a whisper flag, a free tag
 * and a floor label.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.adk.data.User

@Keep
data class Comment (
    override val rId: Long,
    val floorList: FloorList?,
    var isMyWhisper:Boolean=false,
    override val content: String,
    override val user: User,
    override val timeInt: Int = 0,
    override val timeStr: String = "刚刚",
    override var replyNum: Int = 0,
    override var likeNum: Int = 0,
    override var hasLiked: Int = 0,
    val floor:Int=0
):WhisperReply() {
    /**
     * Set to 1 for every Comment and kept out of the constructor, so equals and copy ignore it.
     */
    override val type: Int = 1
    /**
     * Declared in the body, so copy() resets it to null.
     */
    var tag:String?=null

    /**
     * Appends 楼 to floor, so floor 3 gives "3楼" and the default 0 gives "0楼".
     */
    val floorStr:String
        get() {
            return "${floor}楼"
        }
}
