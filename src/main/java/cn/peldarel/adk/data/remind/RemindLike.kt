/*
 * Holds one like reminder and derives a display category and a preview string from its attached
 * whisper.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.adk.data.User

@Keep
data class RemindLike(
        val type: Int,
        val content: String,
        var whisper: OldWhisperData?,
        var user: User,
        var timeStr: String,
        val voiceUrl: String,
        val msDuration: Int
) {
    /**
     * Null whisper gives NONE, wType 5 gives AUDIO, and wType 0 with null or empty picUrls gives
     * TEXT; everything else is IMAGE, so wType 0 with two pictures is IMAGE.
     */
    val contentType: RemindContentType
        get() {
            if (whisper == null) {
                return RemindContentType.NONE
            }
            return if (whisper!!.wType == 5) {
                RemindContentType.AUDIO
            } else {
                if (whisper!!.wType == 0) {
                    if (whisper!!.picUrls == null) {
                        return RemindContentType.TEXT
                    } else {
                        if (whisper!!.picUrls?.size == 0) {
                            return RemindContentType.TEXT
                        }
                    }
                }
                RemindContentType.IMAGE
            }
        }

    /**
     * Empty for no whisper or wType 5; otherwise the first picture's photoUrl if picUrls is
     * non-empty, else content, which must be non-null here.
     */
    val likeContent: String
        get() {
            if (whisper == null) {
                return ""
            }
            return if (whisper!!.wType == 5) {
                ""
            } else {
                if (whisper!!.picUrls == null) {
                    whisper!!.content!!
                } else {
                    if ((whisper!!.picUrls?.size ?: 0) > 0) whisper!!.picUrls!![0].photoUrl else whisper!!.content!!
                }
            }
        }
}
