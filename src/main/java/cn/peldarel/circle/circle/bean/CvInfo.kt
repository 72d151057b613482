package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.song.IShareItem
import cn.peldarel.adk.data.song.ShareInfo

@Keep
data class CvInfo(
    val cvId: Long,
    val dataType: Int,
    val voiceUrl: String,
    val msDuration: Int,
    val content: String = "",
    var likeNum: Int,
    val scanNum: Int,
    val createTime: Long,
    val createTimeStr: String = "",
    var hasLiked: Int,
    val sId: Long,
    val songName: String = "",
    val singerName: String,
    val user: User,
    var pub: Int = 0,
    var eventFrom: String = "",
    var share: ShareInfo? = null,

    val mode: Int,
) : IShareItem {

    /**
     * Kept outside the constructor, so it is not part of equals, hashCode or copy and resets to
     * false on a copy.
     */
    var isPlaying: Boolean = false

    var showTime: Boolean = false

    // The stored value is ignored; always built from song name and creation time.
    var getTimeStr: String = ""
        get() = "$songName $createTimeStr"

    /**
     * Plain stored field with no getter; it stays empty unless set.
     */
    var songWithSinger: String = ""

    // The stored value is ignored; always built from the listen count.
    var ListenedStr: String = ""
        get() = "${scanNum}人听过"


    override fun getShareInfoObject(): ShareInfo {
        // Throws a NullPointerException when share is null, so only call this for items that carry
        // share data.
        return share!!
    }

    override fun eventFrom(): String? {
        return eventFrom
    }
}
