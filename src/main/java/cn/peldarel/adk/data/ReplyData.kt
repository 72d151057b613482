package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * 回复
 */
@Keep
data class ReplyData(
    @JvmField var rId: Long,
    @JvmField var floor: Int,
    var mainRId: Long,
    var mainRFloor: Int,
    @JvmField var content: String?,
    @JvmField var replyContent: String?,
    var delFlag: Int = 0,
    @JvmField var timeInt: Int,
    @JvmField var user: User? = null,
    val picUrl: String? = null,
    @JvmField var isFake:Boolean = false,
    var isMyWhisper:Boolean = false,
    var timeStr: String? = null
) {
    fun getContent(): String? = content
    fun getFloor(): Int = floor
    fun isFake(): Boolean = isFake
    fun getRId(): Long = rId
    fun getReplyContent(): String? = replyContent
    fun getTimeInt(): Int = timeInt
    fun getUser(): User? = user

    /** The whisper the reply belongs to; the reply list sets it from its request. */
    @JvmField
    var wId: Long = 0

    /** The whisper the reply is shown under, whose interaction may point at this reply. */
    var whisper: WhisperData? = null
}
