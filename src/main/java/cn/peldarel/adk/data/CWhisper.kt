/*
 * Models one whisper post for a scrolling list. It holds the server fields and decodes media flags
 * from the type bitmask. It also provides the visibility and activation callbacks that a
 * visibility-tracking list uses to autoplay video. Those callbacks all go through
 * videoPlayerManager, so they return 0 or do nothing until it is set. Identity rests on cWhisperId
 * alone, and update refreshes counters from a newer copy of the same post.
 */
package cn.peldarel.adk.data

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.adk.data.song.IShareItem
import cn.peldarel.adk.data.song.ShareInfo
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.common.inter.CircleVideoPlayerManager
import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
class CWhisper : ListItem, IImageProvider, IShareItem {

    var bolDelete = 0

    var cWhisperId: Long? = null

    var coverHeight = 0

    var coverUrl: String? = null


    var coverWidth = 0

    var hasLiked = 0

    var itemType = 0

    var likeNum = 0

    var picUrl: MutableList<Pic>? = null

    var position: String? = null

    var recTime = 0

    var remindNum = 0

    var replyNum = 0

    var scanNum = 0

    var selfPub = 0

    var share: ShareInfo? = null

    var shareNum = 0

    var stReason: String? = null

    var text: String? = null

    var user: User? = null

    var type = 0

    var url: String? = null

    var videoMsDuration = 0

    var videoUrl: String? = null

    var voiceMsDuration = 0

    var voiceUrl: String? = null

    // at用户
    var atUser: List<UserBase>? = null

    var interact: InteractData? = null

    private var interactImageUrl: String? = null

    var videoPlayerManager: CircleVideoPlayerManager? = null

    var  myCircleRole = 0

    var timeStr: String? = null

    var mRemindCache: RemindCacheData? = null

    var timeInt: Int? = 0

    var eventFrom: String = ""
    var reportReason: String = ""
    var tab: String = ""

    var collapsed: Boolean = true

    var mScope: Int = 1

    /**
     * Formats videoMsDuration, widened to Long, through TimeUtil; an audio-only post still reads
     * the video duration here.
     */
    val durationString: String
        get() = TimeUtil.forDutationToMinute(videoMsDuration.toLong())

    /**
     * type is a bitmask: 0x1 text, 0x2 picture, 0x4 audio, 0x8 video, 0x10 url, 0x20 isMarry; for
     * example, type 0x9 makes hasText and hasVideo true and the rest false.
     */
    val hasAudio: Boolean
        get() = (type and 0x4) > 0

    //需兼容有url没type的情况，
    val hasPic: Boolean
        get() = type and 0x2 > 0 || (picUrl?.isNotEmpty() == true)

    val hasText: Boolean
        get() = type and 0x1 > 0

    val hasUrl: Boolean
        get() = (type and 0x10) > 0

    val hasVideo: Boolean
        get() = (type and 0x8) > 0


    /**
     * Relative time from recTime with the fixed suffix "推荐" appended.
     */
    val recTimeStr: String
        get() = TimeHelper.formatTimeAgo(recTime) + "推荐"


    fun isMarry(): Boolean {
        return type and 0x20 > 0
    }

    /**
     * Equality compares only cWhisperId, so two items with null ids count as equal; hashCode
     * matches by hashing the same id.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CWhisper) {
            this.cWhisperId == other.cWhisperId
        } else false
    }

    override fun hashCode(): Int {
        return cWhisperId?.hashCode() ?: 0
    }

    /**
     * Adds the size-suffixed picture URLs in order, then the author's portrait last; a post with
     * no pictures and no user gives an empty list.
     */
    override fun getImages(): List<String> {
        val list = ArrayList<String>()
        picUrl?.forEach {
            list.add(it.picUrl + "!wbig")
        }
        user?.userBase?.let {
            list.add(it.portraitUrl + "!usmall")
        }
        return list
    }

    /**
     * 获取卡片图片地址
     * 优先读取interact.type字段
     */
    fun getInteractImageUrl(): String? {
        // Type 4 shows the logged-in account's small portrait rather than anything from this post;
        // otherwise it uses the first picture, or null when there are none.
        if (interact?.type == 4) {
            return BBAccount.user?.userBase?.portraitSmall()
        } else {
            return picUrl?.firstOrNull()?.picUrl
        }
    }

    fun setInteractImageUrl(interactImageUrl: String?) {
        this.interactImageUrl = interactImageUrl
    }

    override fun getShareInfoObject(): ShareInfo {
        // Throws NullPointerException when share is null, so callers should share only items that
        // carry ShareInfo.
        return share!!
    }

    /**
     * Worked example: a visible view 400 high with top clipped at 100 gives (400-100)*100/400 =
     * 75; with top 0 and bottom 200 it gives 50.
     */
    override fun getVisibilityPercents(view: View): Int {
        if (!hasVideo && !isMarry()) {
            return 0
        }
        val mediaRect = Rect()
        // Returns 0 when no manager is attached or the manager yields no view for this item.
        val visibleView =
            videoPlayerManager?.getVisibleView(this, view) ?: return 0
        visibleView.getLocalVisibleRect(mediaRect)
        val maxHeight = visibleView.height
        val viewVisibility: Int
        if (mediaRect.top > 0) {
            viewVisibility = (maxHeight - mediaRect.top) * 100 / maxHeight
        } else if (mediaRect.bottom in 1..maxHeight) {
            viewVisibility = mediaRect.bottom * 100 / maxHeight
        } else {
            viewVisibility = 0
        }
        return viewVisibility
    }

    override fun setActive(newActiveView: View, index: Int) {
        videoPlayerManager?.activate(this, newActiveView, index)
    }

    override fun deactivate(currentView: View, index: Int) {
        videoPlayerManager?.deactivate(this, currentView, index)
    }

    /**
     * Copies only the counters and the like and follow state; if the other copy lacks user or
     * follow data, hasFollow resets to 0.
     */
    fun update(cWhisper: CWhisper) {
        hasLiked = cWhisper.hasLiked
        likeNum = cWhisper.likeNum
        scanNum = cWhisper.scanNum
        replyNum = cWhisper.replyNum
        shareNum = cWhisper.shareNum
        user?.userFollow?.hasFollow = cWhisper.user?.userFollow?.hasFollow ?: 0
    }

    override fun canBeDownload(): Boolean {
        return false
    }

    override fun eventFrom(): String {
        return eventFrom
    }

    override fun canCollect(): Boolean {
        return super.canCollect()
    }

    companion object {
        const val PLAY_STATUS_STOP = 0
        const val PLAY_STATUS_PLAY = 1
        const val PLAY_STATUS_PAUSE = 2
        const val PLAY_STATUS_LOADING = 3
    }

}
