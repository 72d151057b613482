/*
 * Models one whisper feed item, a voice or song post with pictures, counters, reply data and
 * timing, that acts as a visibility-tracked list item, an image provider and a share source. The
 * list's visibility callbacks report how much of the row shows and start or stop playback through
 * an optional VideoPlayerManager, which does nothing until assigned. Reading countDown computes
 * the remaining lifetime from server time and also updates isInvalidate, so reading it changes
 * state. The remaining getters build display strings from song, lyric, voice and time fields.
 */
package cn.peldarel.adk.data

import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import cn.peldarel.adk.R
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.adk.data.song.IShareItem
import cn.peldarel.adk.data.song.ShareInfo
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.VideoPlayerManager
import cn.peldarel.adk.data.song.WDesc
import cn.peldarel.adp.base.AdpInterface
import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class OldWhisperData(
    var wDesc: WDesc? = null,
    var user: User? = null,
    var picUrls: List<PhotoWallItemData>? = null,
    var songName: String = "",
    var singerName: String = "",
    var firstLyric: String = "",
    var secondLyric: String = "",
    var voiceUrl: String = "",
    var voiceDuration: Int = 0,
    var voiceMsDuration: Int = 0
) : ListItem, IImageProvider, IShareItem {
    var picColor: Long = 0

    var sId: Long = 0
    var wId: Long = 0
    var tType: Int = 0
    var wType: Int = 0
    var content: String? = null
    var icon: String? = null
    var picUrl: String? = null

    var rpic_key = ""

    var pic_key = ""
    var baobaoNum: Int = 0
    var hasBaobao: Int = 0
    var replyNum: Int = 0
    var num: Int = 0
    var remindNum: Int = 0
    var scanNum: Int = 0
    var shareNum: Int = 0

    var replyVoiceUrl: String = ""

    var replyVoiceDuration: Int = 0
    var replyVoiceMsDuration: Int = 0

    //悄悄话 有效时间
    var lifeTime: Int = 0
    var stagUsedNum: Int = 0

    var isSelect: Boolean = false

    var bolDelete: Int = 0

    //帖子楼数
    var floor: Int = 0
    var isTc: Int = 0
    var reply: cn.peldarel.adk.data.song.ReplyData? = null
    var interact: InteractData? = null

    var interacType: Int = 0
    var floorNum: Int = 0

    var time = ""

    var timeInt: Int = 0

    var timeStr = ""

    var mIndex: Int = 0

    var timeMs: Long = 0

    //是否是假数据
    var isFake: Int = 0
    var replyUser: User? = null
    var shareReplyVoiceInfo: ShareInfo? = null
    var isInvalidate = false
    var mIsUserPhoto = false
    var mTid: Int = 0
    var videoDuration: Int = 0
    var videoHeight: Int = 0
    var videoWidth: Int = 0
    var videoUrl: String? = null
    var videoInfo: String? = null
    var videoKey: String? = null

    var sendPosition: String? = null

    /**
     * Taken from the device clock when the object is created, not from server time as countDown
     * uses.
     */
    var timeStamp: Long = System.currentTimeMillis()

    var mMindContent: String? = null


    //未解锁虚化图
    @Transient
    var fakePic: Bitmap? = null

    //未解锁原始待虚化的图
    @Transient
    var originalPic: Bitmap? = null
    var isNoImage: Boolean = false
    var mRemindCache: RemindCacheData? = null
    var showGuideReply=false


    /**
     * Prefers the first photoUrl in picUrls and falls back to the first wDesc picture URL. Returns
     * null when both lists are null or empty.
     */
    private fun getFirstPicUrl(): String? {
        return if ((picUrls?.size?:0) > 0) picUrls?.get(0)?.photoUrl else {
            if ((wDesc?.pic?.size ?: 0) > 0) wDesc?.pic?.get(0)?.url else null
        }
    }

    var mWhisperTab: String = ""
        get() = field
        set(value) {
            field = value
        }
    var mTab: Int = -1
        get() = field
        set(value) {
            field = value
        }

    val identification: String = ""


    /**
     * Returns at most two entries: the first wDesc picture URL with the big-image suffix resource
     * appended, then the user's small portrait if present. picUrls is not consulted, and an empty
     * list comes back rather than null.
     */
    override fun getImages(): List<String>? {
        val images = arrayListOf<String>()
        wDesc?.pic?.let {
            if (it.size > 0) {
                images.add(it[0].url + AdpInterface.getApplication().getString(R.string.suffix_whisper_big))
            }
        }
        (user?.userBase?.portraitSmall())?.let {
            images.add(it)
        }
        return images
    }

    var videoPlayerManager: VideoPlayerManager? = null


    var shareInfo: ShareInfo? = null

    /**
     * Throws a NullPointerException if shareInfo has not been assigned before sharing.
     */
    override fun getShareInfoObject(): ShareInfo = shareInfo!!

    /**
     * Example: a view 200 tall whose local visible rect starts at top 50 gives 150 * 100 / 200 =
     * 75. With top 0 and bottom between 1 and 199, bottom is the visible height. Any other case
     * returns 100.
     */
    override fun getVisibilityPercents(view: View): Int {
        val percent = 100
        val rect = Rect()

        view.getLocalVisibleRect(rect)

        val viewHeight = view.height

        val visibleHeight = if (rect.top > 0) {
            viewHeight - rect.top
        } else {
            if (rect.bottom in 1 until viewHeight) {
                rect.bottom
            } else {
                return percent
            }
        }

        return visibleHeight * 100 / viewHeight
    }

    /**
     * TextUtils.isEmpty treats an empty timeStr as missing, so the raw time string is shown
     * instead.
     */
    fun showTime(): String? {
        return if (!TextUtils.isEmpty(timeStr)) timeStr else time
    }


    override fun eventFrom(): String? = ""

    /**
     * Does nothing while videoPlayerManager is null; setActive below follows the same rule.
     */
    override fun deactivate(currentView: View, scrollState: Int) {
        videoPlayerManager?.stop(this, currentView, scrollState)
    }

    override fun setActive(newActiveView: View, scrollState: Int) {
        videoPlayerManager?.play(this, newActiveView, scrollState)
    }

    var isDeleteModel = false

    // remaining lifetime in ms; marks the whisper invalid once it has expired
    val countDown: Long
        get(){
            // timeInt and lifeTime are seconds, and the 1000L factor keeps the sum in Long.
            // Example: timeInt 1000 and lifeTime 60 give 1,060,000 ms; at server time 1,070,000
            // the result is -10,000 and isInvalidate becomes true.
            return (timeInt * 1000L + lifeTime * 1000L - TimeHelper.getServerTimeMillis()).also {
                isInvalidate = (it < 0)
            }
        }

    /**
     * The getter ignores the stored field and joins the two names with no separator, so "A" and
     * "B" read as "AB". Assigning this property does not change what it returns.
     */
    var songWithSinger: String = ""
        get() {
            var s = ""
            s += songName

            s += singerName

            return s
        }

    val songInfo: SongInfo
        get() {
            // Builds a new SongInfo on every read, with an empty list, 0 and false for the fields
            // after the lyrics.
            return SongInfo(sId, songName, singerName, firstLyric, secondLyric, arrayListOf(), 0, false)
        }

    companion object {

        const val W_TYPE_NORMAL = 0
        const val W_TYPE_NEARBY = 4
        const val W_TYPE_VIDEO = 6
        const val W_TYPE_UNLOCK = 2
        const val W_TYPE_INVITE = 1
        const val W_TYPE_SONG: Int = 7
        const val W_TYPE_SONG_REPLY: Int = 8

        var PLAY_STATUS_STOP = 0
        var PLAY_STATUS_PLAY = 1
        var PLAY_STATUS_PAUSE = 2
    }

    val lyricStr: String
        get() {
            return "${firstLyric} ${secondLyric}"
        }

    val songSingerStr: String
        get() {
            return "${songName} ${singerName}"
        }

    val voiceTimeStr: String
        get() {
            // Sums the voice and reply durations and adds a double-prime mark, so 12 and 8 give
            // "20″".
            return "${voiceDuration + replyVoiceDuration}\u2033"
        }


    val showPicUrl: String?
        get() = getFirstPicUrl()


}
