package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * 回复
 */
@Keep
data class ReplyData(
    var rId: Long,
    var floor: Int,
    var mainRId: Long,
    var mainRFloor: Int,
    var content: String?,
    var replyContent: String?,
    var delFlag: Int = 0,
    var timeInt: Int,
    var user: User? = null,
    val picUrl: String? = null,
    var isFake:Boolean = false,
    var isMyWhisper:Boolean = false,
    var timeStr: String? = null
) {
    /** The whisper the reply belongs to; the reply list sets it from its request. */
    @JvmField
    var wId: Long = 0
}
