/*
 * Mutable input state: an action code, content and hint defaulting to empty, attachments
 * defaulting to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.comment.PostAudio
import cn.peldarel.adk.data.comment.PostPicture

@Keep
data class InputData(
    var action: Int,
    var content: String = "",
    var hint: String = "",
    var pic: PostPicture? = null,
    var audio: PostAudio? = null,
)
