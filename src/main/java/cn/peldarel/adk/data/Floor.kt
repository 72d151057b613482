/*
 * Models a reply floor that is a Reply aimed at atUser, with an optional circle and an optional
 * voice clip returned as a PostAudio.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.comment.PostAudio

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
    var circle: Circle? = null,
    val atUser: User,
    val voiceUrl: String? = null,
    val voiceMsDuration: Int
) : Reply(){
    /**
     * The value is 2 for every Floor. It sits in the class body, so equals, hashCode and copy
     * ignore it.
     */
    override val type: Int = 2

    /**
     * Builds a new PostAudio on each call. voiceUrl may be null.
     */
    fun getAudio(): PostAudio {
        // second constructor parameter keeps its default value
        return PostAudio(voiceUrl, voiceMsDuration = voiceMsDuration)
    }
}
