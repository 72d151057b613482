/*
 * Bundles the fields of one reply, including its time as both an Int and a string, and its user,
 * content, voice and pictures.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Pic
import cn.peldarel.adk.data.User

@Keep
data class CWhisperReplyInfo(
    val rId: Long,
    val type: Int,
    val timeInt: Int,
    val timeStr: String,
    val position: String,
    val floor: Int,
    val likeNum: Int,
    val hasLiked: Int,
    val user: User,
    val content: String,
    val voiceUrl: String,
    val voiceMsDuration: Int,
    val mutableList: MutableList<Pic>
)
