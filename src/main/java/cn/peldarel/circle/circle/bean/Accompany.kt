/*
 * Holds one accompaniment with its song, two lyric halves, voice and test audio, timing rule and
 * uploader; because it is observable, bound views refresh when its play state changes.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.song.SongInfo

@Keep
data class Accompany(
    val apmId: Long,
    var apmType: Int,
    val sId: Long,
    val singerName: String,
    val songName: String,
    val firstLyric: String,
    val secondLyric: String,
    private val apmRuleJson: String?,
    val apmRule: AccompanyContent,
    val apmVoiceKey: String,
    val apmVoiceUrl: String,
    val apmMsDuration: Long,
    val testVoiceKey: String,
    val testVoiceUrl: String,
    val testMsDuration: Int,
    val usedUserNum: Int,
    val usedNum: Int,
    val createTime: Int,
    val user: User,
    var likeNum: Int = 0,
    var hasLike: Int = 0
) : BaseObservable() {

    val songWithSinger = ""

    /**
     * notifyChange fires only on a real change, so setting the same value again causes no rebind.
     */
    var isPlaying: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    fun getSecondStartTime(): Long {
        // Zero means unset: with a start of 1000 and two first-lyric lines lasting 2000 and 3000
        // ms, the result is 6000.
        if (apmRule.secondStartTime == 0L) {
            //未给出第二段开始时间时，按第一段歌词行数累加时长
            val size = firstLyric.split("\n").size
            var startTime = apmRule.getStartTime()
            // Needs one apmContentList item per first-lyric line; an empty firstLyric still counts
            // as one line.
            for (i in 0 until size) {
                startTime += apmRule.apmContentList[i].msDuration
            }
            return startTime
        }
        return apmRule.secondStartTime
    }

    var selected: Boolean = false

    fun getSingerWithSong(): String {
        return "" + singerName + songName
    }

    fun toSongInfo(): SongInfo {
        return SongInfo(sId, songName, singerName, firstLyric, secondLyric, ArrayList(), 0, false, 0, 1, 0, null)
    }
}
