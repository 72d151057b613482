/*
 * Carries draft input state: action, text, hint and optional picture or audio.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

@Keep
data class InputData(
        var action: Int,
        var content: String = "",
        var hint: String = "",
        var pic: PostPicture? = null,
        var audio:PostAudio? = null
)
