/*
 * Holds one reply record as a mutable data class; callers must pass every field except the five
 * that have defaults.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.User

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
    var isFake: Boolean = false,
    var isMyWhisper: Boolean = false,
    var timeStr: String? = null
)
