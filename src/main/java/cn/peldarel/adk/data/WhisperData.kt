/*
 * A list-item model for one post, holding its song, lyric, voice, video, picture, reply and
 * counter fields. It plugs into a visibility-tracking list as a ListItem: the list asks each item
 * how much of its view is visible, then calls setActive or deactivate, which forward to the
 * attached VideoPlayerManager. It also supplies image URLs and a ShareInfo for sharing.
 * getCountDown reads the server clock and refreshes isInvalidate as a side effect. Equality and
 * hashing look only at the ten constructor properties, so every body field is ignored.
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

/**
 * As a data class, copy() and componentN() cover only the constructor properties, so a copy starts
 * with default values for every field declared in the body.
 */
@Keep
data class WhisperData(
    var wDesc: WDesc? = null,
    @JvmField var user: UserProfileData? = null,
    var picUrls: List<PhotoWallItemData>? = null,
    var songName: String = "",
    var singerName: String = "",
    var firstLyric: String = "",
    var secondLyric: String = "",
    var voiceUrl: String = "",
    var voiceDuration: Int = 0,
    var voiceMsDuration : Int = 0
) : ListItem, IImageProvider, IShareItem {
    /**
     * showTime returns timeStr when it is non-empty and falls back to this value otherwise.
     */
    var time: String = ""
    var timeStr: String = ""
    /**
     * The post id is not part of equals or hashCode, so two items with different wId but equal
     * constructor fields compare equal.
     */
    @JvmField var wId: Long = 0
    /**
     * 单位毫秒
     */
    var timeMs: Long = 0
    /**
     * 单位秒
     */
    @JvmField var timeInt: Int = 0
    /**
     * Read as seconds by getCountDown, where it is added to timeInt to give the expiry moment.
     */
    @JvmField var lifeTime: Int = 0
    @JvmField var hasBaobao: Int = 0
    @JvmField var isTc: Int = 0
    var stagUsedNum: Int = 0
    /**
     * Set from the local clock when the object is built, not from the server clock that
     * getCountDown uses.
     */
    var timeStamp: Long = System.currentTimeMillis()
    var mTab = -1
    var mWhisperTab: String = ""
    var replyVoiceUrl: String = ""
    var replyVoiceDuration: Int = 0
    var replyVoiceMsDuration: Int = 0
    @JvmField var pic_key: String = ""
    var rpic_key: String = ""
    /**
     * w类型 0 普通
     */
    @JvmField var wType = 0
    val identification: String = ""
    var sendPosition: String? = null

    var mRemindCache: RemindCacheData? = null
    var shareInfo: ShareInfo? = null
    var shareReplyVoiceInfo: ShareInfo? = null
    var videoInfo: String? = null

    var floor: Int = 0
    var floorNum: Int = 0
    var replyUser: UserProfileData? = null
    var reply: cn.peldarel.adk.data.song.ReplyData? = null
    var sId: Int = 0

    /**
     * 是否失效
     */
    @JvmField var isInvalidate: Boolean = false

    var isDeleteModel: Boolean = false

    /**
     *  批量删除中是否选中
     */
    var isSelect: Boolean = false

    var bolDelete : Int = 0

    @JvmField var mMindContent: String? = null

    @JvmField var content: String? = null
    /**
     * 背景色
     */
    @JvmField var picColor: Long = 0
    @JvmField var picUrl: String? = null
    @JvmField var mIndex: Int = 0

    @JvmField var isFake: Int = 0
    var interacType: Int = 0
    @JvmField var interact: InteractData? = null
    /**
     * 视频地址
     */
    @JvmField var videoUrl: String? = null
    var videoKey: String? = null
    /**
     * 视频时长
     */
    var videoDuration: Int = 0
    /**
     * 视频宽高
     */
    @JvmField var videoWidth: Int = 0
    @JvmField var videoHeight: Int = 0
    var scanNum: Int = 0
    @JvmField var icon: String? = null
    @Transient
    @JvmField var fakePic: Bitmap? = null
    @Transient
    @JvmField var originalPic: Bitmap? = null
    @JvmField var baobaoNum: Int = 0
    /**
     * 回复数量统计
     */
    @JvmField var replyNum: Int = 0
    /**
     * 转发数量统计
     */
    var shareNum: Int = 0
    /**
     * 提醒回复的数量统计
     */
    var remindNum: Int = 0
    var num: Int = 0
    /**
     * 是否是用户上传的照片
     */
    @JvmField var mIsUserPhoto : Boolean = false
    /**
     * 是否展示过唱思语引导回复
     */
    var showGuideReply: Boolean = false
    /**
     * When this is null, setActive and deactivate do nothing, so items without a manager never
     * start playback.
     */
    var videoPlayerManager: VideoPlayerManager? = null
    /**
     * The backing field is never read; the getter joins songName and singerName with a space, as
     * getSongSingerStr does.
     */
    var songWithSinger: String = ""
        get() = "$songName $singerName"

    /**
     * 剩余时间(毫秒)，小于0即失效
     */
    fun getCountDown(): Long {
        // timeInt is in seconds and lifeTime is multiplied by 1000 as well, so both are treated as
        // seconds and the sum is compared with TimeHelper.getServerTimeMillis() in milliseconds. For example,
        // timeInt=1000 and lifeTime=60 with c()=1,050,000 gives 10,000 ms left.
        var timeLeft = (timeInt * 1000L
                + lifeTime * 1000L
                - TimeHelper.getServerTimeMillis())
        // isInvalidate changes only here, so it stays stale until getCountDown is called again; a
        // result of exactly 0 still counts as valid.
        isInvalidate = timeLeft < 0
        return timeLeft
    }

    @JvmField var tType: Int = 0
    @JvmField var mTid: Int = 0

    @JvmField var isNoImage: Boolean = false

    /**
     * Compares the same ten constructor properties that the generated data-class equals would use,
     * so mutable state such as counters or selection flags never affects list diffing or set
     * membership.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WhisperData) return false

        if (wDesc != other.wDesc) return false
        if (user != other.user) return false
        if (picUrls != other.picUrls) return false
        if (songName != other.songName) return false
        if (singerName != other.singerName) return false
        if (firstLyric != other.firstLyric) return false
        if (secondLyric != other.secondLyric) return false
        if (voiceUrl != other.voiceUrl) return false
        if (voiceDuration != other.voiceDuration) return false
        if (voiceMsDuration != other.voiceMsDuration) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference returns 0, so null wDesc, user or picUrls hash
        // safely; the field set matches equals, which keeps the two consistent.
        var result = wDesc.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + picUrls.hashCode()
        result = 31 * result + songName.hashCode()
        result = 31 * result + singerName.hashCode()
        result = 31 * result + firstLyric.hashCode()
        result = 31 * result + secondLyric.hashCode()
        result = 31 * result + voiceUrl.hashCode()
        result = 31 * result + voiceDuration
        result = 31 * result + voiceMsDuration
        return result
    }

    /**
     * Called by the visibility utility when this item's view becomes the active one; playback is
     * delegated with the view and its adapter position.
     */
    override fun setActive(newActiveView: View, newActiveViewPosition: Int) {
        videoPlayerManager?.play(this, newActiveView, newActiveViewPosition)
    }

    override fun deactivate(currentView: View, position: Int) {
        videoPlayerManager?.stop(this, currentView, position)
    }

    /**
     * Returns 0–100 from the view's locally visible rectangle, with integer division rounding
     * down.
     */
    override fun getVisibilityPercents(view: View): Int {
        var percents: Int
        val currentView = view
        val visibleRect = Rect()
        currentView.getLocalVisibleRect(visibleRect)
        val height = currentView.getHeight()
        // For example, height 200 with top clipped at 50 gives (200-50)*100/200 = 75.
        if (visibleRect.top > 0) {
            // View is hidden from top by visibleRect.top pixels.
            percents = (height - visibleRect.top) * 100 / height
        } else {
            val currentViewVisibleHeight = visibleRect.bottom
            // For example, top 0, bottom 120 and height 200 gives 120*100/200 = 60; a bottom equal
            // to the height falls through to 100.
            if (currentViewVisibleHeight >= 1 && height > currentViewVisibleHeight) {
                // View is hidden from bottom
                percents = currentViewVisibleHeight * 100 / height
            } else {
                // View is totally visible
                percents = 100
            }
        }
        return percents
    }

    /**
     * Yields zero to two URLs: the first wDesc picture with the big-size suffix, then the author
     * portrait with the small-size suffix. Unlike getFirstPicUrl, it ignores picUrls.
     */
    override fun getImages(): List<String> {
        val imageUrls = ArrayList<String>()
        val pic = wDesc?.pic
        if (pic != null && pic.size > 0) {
            imageUrls.add(pic[0].url + AdpInterface.getContext().getString(R.string.suffix_whisper_big))
        }
        val user = this.user
        if (user != null) {
            imageUrls.add(user.userBase.portraitUrl + AdpInterface.getContext().getString(R.string.suffix_portrait_small))
        }
        return imageUrls
    }

    override fun getShareInfoObject(): ShareInfo {
        // shareInfo must be set before sharing, otherwise the !! throws NullPointerException.
        return this.shareInfo!!
    }

    override fun canBeDownload(): Boolean {
        // The explicit super<IShareItem> call chooses the interface's default implementation for
        // this method.
        return super<IShareItem>.canBeDownload()
    }

    /**
     * Always joins with one space, so two empty lyrics give " ".
     */
    fun getLyricStr(): String {
        return "$firstLyric $secondLyric"
    }

    fun getSongSingerStr(): String {
        return "$songName $singerName"
    }

    fun getShowPicUrl(): String? {
        return getFirstPicUrl()
    }

    fun getSongInfo() : SongInfo {
        // Builds a fresh SongInfo from sId and the four song strings, with an empty list, 0 and
        // false for the remaining arguments.
        return SongInfo(sId.toLong(), songName, singerName, firstLyric, secondLyric, arrayListOf(), 0, false)
    }

    /**
     * Prefers the first photo-wall item and falls back to the first wDesc picture. A null list and
     * an empty list both count as size 0 and move on to the next case.
     */
    private fun getFirstPicUrl(): String? {
        return when {
            (picUrls?.size?:0 > 0) -> picUrls?.get(0)?.photoUrl
            (wDesc?.pic?.size?:0 > 0) -> wDesc?.pic?.get(0)?.url
            else -> null
        }
    }

    fun showTime(): String {
        // TextUtils.isEmpty treats both null and "" as empty.
        return if (!TextUtils.isEmpty(timeStr)) timeStr else time
    }

    fun getVoiceTimeStr(): String {
        // Adds the post and reply voice lengths and appends a double-prime mark, e.g. 12 and 5
        // give "17″".
        return "${voiceDuration + replyVoiceDuration}″"
    }

    companion object {
        /**
         * These are var, not const, so any caller can reassign them at runtime.
         */
        var PLAY_STATUS_STOP: Int = 0
        var PLAY_STATUS_PLAY: Int = 1
        var PLAY_STATUS_PAUSE: Int = 2
        /**
         * 普通W
         */
        const val W_TYPE_NORMAL = 0
        /**
         * 邀请回复
         */
        const val W_TYPE_INVITE = 1
        /**
         * 解锁查看W
         */
        const val W_TYPE_UNLOCK = 2
        /**
         * 附近w
         */
        const val W_TYPE_NEARBY = 4
        /**
         * 视频
         */
        const val W_TYPE_VIDEO = 6
        /**
         * 唱思语
         */
        const val W_TYPE_SONG = 7
        /**
         * 唱思语玩家接歌
         */
        const val W_TYPE_SONG_REPLY = 8
    }

    // The Java pages read these as fields, the binding classes through accessors: both forms are kept.
    fun getUser(): UserProfileData? = user
    fun getWId(): Long = wId
    fun getInteract(): InteractData? = interact
    fun getTType(): Int = tType
    fun getReplyNum(): Int = replyNum
    fun getBaobaoNum(): Int = baobaoNum
    fun getHasBaobao(): Int = hasBaobao
    fun getContent(): String? = content
    fun getPicUrl(): String? = picUrl
    fun isFake(): Int = isFake
    fun getFakePic(): Bitmap? = fakePic
    fun getOriginalPic(): Bitmap? = originalPic
    fun getMIsUserPhoto(): Boolean = mIsUserPhoto
    fun setBaobaoNum(value: Int) { baobaoNum = value }
    fun setHasBaobao(value: Int) { hasBaobao = value }
    fun setPicUrl(value: String?) { picUrl = value }
    fun setUser(value: UserProfileData?) { user = value }
    fun setPicColor(value: Long) { picColor = value }
    fun setWType(value: Int) { wType = value }
    fun setFakePic(value: Bitmap?) { fakePic = value }
    fun getWType(): Int = wType
    fun setContent(value: String?) { content = value }
    fun setFake(value: Int) { isFake = value }
    /**
     * timeInt and lifeTime feed getCountDown, so set both before asking whether the post has
     * expired.
     */
    fun setTimeInt(value: Int) { timeInt = value }
    fun setMTid(value: Int) { mTid = value }
    fun setMMindContent(value: String?) { mMindContent = value }
    fun setMIndex(value: Int) { mIndex = value }
    fun setMIsUserPhoto(value: Boolean) { mIsUserPhoto = value }
    fun setOriginalPic(value: Bitmap?) { originalPic = value }
    fun setLifeTime(value: Int) { lifeTime = value }
}
