/*
 * Models one song with its lyrics, song sheet and usage count, and derives display strings from
 * those fields on every read.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.User

@Keep
data class SongInfo(
        val sId: Long,// 歌曲id
        val songName: String?,// 歌名
        val singerName: String?,// 歌手姓名
        val firstLyric: String,// 第一行歌词
        val secondLyric: String,// 第二行歌词
        val lyricContent: List<WDescContent>,// 歌词列表
        val delFlag: Int,
        var isSelected: Boolean,//是否被选中(标记)
        var isCustomSing: Int = 0,//默认为否
        val mSheetNum: Int = 0,
        val mSheetId: Int = 0,
        val mSheet: MSheet? = null,// 歌单模型
        val user: User? = null,
        val usedNum: Int = 0,//多少人使用或多少人演唱过
        val updateTimeStr : String = "",

        val auditionVoiceUrl : String = "",
        val auditionMsDuration : Int = 0
) {
    /**
     * Recomputed on each read: true only when updateTimeStr is non-empty, so the default empty
     * value gives false.
     */
    var showTimeStr : Boolean = false
        get() {
            return updateTimeStr.isNotEmpty()
        }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var isPlaying = false
    var allLyric: String = ""
        get() = "$firstLyric\n$secondLyric"// 第一行, 换行,第二行
    /**
     * A null name becomes empty, so two null names still give a single space.
     */
    var songWithSinger: String = ""
        get() = "${songName ?: ""} ${singerName ?: ""}"// 歌名 歌手名
    val songWithSingerWithBookMark: String
        get() = "${singerName ?: ""} ${songName ?: ""}"// 歌手名 歌名
    /**
     * Turns every newline into a full-width comma, e.g. lyrics "A" and "B" give "A，B".
     */
    val allLyricReplaceBlankToDot: String
        get() = allLyric.replace("\n","，",false)
    val singedNumStr : String
        get() = "${usedNum}人唱过"
    val usedNumStr : String
        get() = "${usedNum}人使用过"
}
