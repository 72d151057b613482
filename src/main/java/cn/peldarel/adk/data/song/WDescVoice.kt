/*
 * Holds a voice clip's URL and millisecond timings, and formats its length as whole seconds.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class WDescVoice(
        val url:String = "",
        val msDuration: Int,
        val msBgn: Int,
        val msEnd: Int
) {
    val voiceTimeStr: String
        get() {
            // Integer division truncates, so 2500 ms shows as 2″.
            return "${msDuration / 1000}″"
        }
}
