/*
 * Song card: song, two lyric lines, a user, an optional voice clip and a playback flag.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep

@Keep
data class CardInfo(
    var nId: Int = 0,
    var sId: Long = 0,
    var songName: String?,
    var singerName: String?,
    var firstLyric: String?,
    var secondLyric: String?,
    var bolReplyMy: Int = 0,
    var user: UserWithVoice,
    var vId: Int = 0,
    var voiceUrl: String? = null,
    var voiceDuration: Int = 0,
    var voiceLyric: String? = null,
    var isPlaying:Boolean = false
) {

    /**
     * Declared in the body, so equals, copy and toString ignore it; it starts empty and must be
     * set separately.
     */
    var songWithSinger: String = ""
}
