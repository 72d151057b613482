package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.User

/**
 * Kept from shrinking so field names survive for reflective parsing.
 */
@Keep
data class MSheet(
    val mSheetId: Int,    //点歌Id
    val mSheetFirstLyric: String,   //段落歌词 第一句
    val mSheetSecondLyric: String,  //段落歌词 第二句，可为空
    val singVoiceKey: String,     //录音数据KEY
    val singVoiceUrl: String,    //录音数据url
    val singMsDuration: Int,    //录音时长 单位为毫秒
    val sId: Long,   //歌曲Id
    val singerName: String,  //演唱者名字
    val songName: String, //歌曲名称
    val firstLyric: String,   //歌词第一句
    val secondLyric: String,  //歌词第二句，可为空
    val usedUserNum: Int,   //同uid 演唱过的总数
    val usedNum: Int, //演唱过的点歌总数，同一首歌可以点歌多次
    val mSheetTotalNum: Int, //歌曲被点过的总数
    val createTime: Int,   //点歌时间
    val user: User   //点歌用户
) {

    // The stored value is never read; the getter always joins song and singer names
    var songWithSinger: String = ""
        get() {
            // Names are joined with no separator, e.g. songName "A" and singerName "B" give "AB".
            var result = ""
            result += songName
            result += singerName
            return result
        }

    /**
     * Copies the song fields into a SongInfo and keeps this sheet as mSheet, so the sung
     * segment stays reachable from the song.
     */
    fun toSongInfo(): SongInfo {
        return SongInfo(
            sId,
            songName,
            singerName,
            firstLyric,
            secondLyric,
            ArrayList(),
            0,
            false,
            0,
            1,
            mSheetId = this.mSheetId,
            mSheet = this
        )
    }
}
