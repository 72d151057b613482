/*
 * Holds one nested reply under a comment, together with the user it answers.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.adk.data.User

/**
 * @Decribe 回复楼层数据实体类
 *
 */
@Keep
data class Floor(
        override val rId: Long,
        override val content: String,
        override var timeInt: Int = 0,
        override val timeStr: String = "刚刚",
        override var likeNum: Int = 0,
        override var hasLiked: Int = 0,
        override var replyNum: Int = 0,
        override val user: User,
        val atUser: User
) : WhisperReply() {

    /**
     * Type 2 marks floor entries in the mixed list.
     */
    override val type: Int
        get() = 2

}
