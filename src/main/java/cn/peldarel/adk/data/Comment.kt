/*
 * Models a comment as a Reply subtype whose type is 1, adding whisper, circle, picture, voice,
 * floor and congratulation fields, and derives picture presence, an audio object and a floor label
 * from them.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.comment.PostAudio

@Keep
data class Comment(
    override val rId: Long,
    val floorList: FloorList?,
    var isMyWhisper: Boolean = false,
    override val content: String,
    override val user: User,
    override val timeInt: Int = 0,
    override val timeStr: String = "刚刚",
    override var replyNum: Int = 0,
    override var likeNum: Int = 0,
    override var hasLiked: Int = 0,
    var circle: Circle? = null,
    val picUrl: List<Pic>? = null,
    val voiceUrl: String? = null,
    val voiceMsDuration: Int,
    val floor: Int = 0,
    val bolShowLevel: Int,
    val replyType: Int,
    val congratulateTitle: String,
    val congratulateTitleColor: Int,
    val congratulateContent: String,
    val congratulateContentColor: Int
) : Reply() {
    var tag: String? = null
    override val type: Int = 1
    /**
     * True only when the picture list is non-null and has at least one entry.
     */
    val hasPic: Boolean
        get() = picUrl != null && picUrl.isNotEmpty()

    /**
     * Builds a new PostAudio on every read from the voice URL and duration, with null as the
     * second argument.
     */
    val audio: PostAudio
        get() = PostAudio(voiceUrl, null, voiceMsDuration)
    /**
     * Appends a fixed suffix to the floor number, so floor 3 gives "3楼".
     */
    val floorStr: String
        get() = "${floor}楼"

}
