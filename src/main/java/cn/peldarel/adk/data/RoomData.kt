/*
 * Holds one live room's data as a serializable list item and derives display values from it. A
 * list visibility tracker asks getVisibilityPercents for each card's on-screen share and calls
 * setActive and deactivate, which pass the room, view and position to the attached
 * videoPlayerManager. The other helpers pick a card title, build a live-time tip and choose the
 * first playback URL. They also sort each background into a static image or an SVGA animation by
 * its file suffix.
 */
package cn.peldarel.adk.data

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import cn.peldarel.baobao.live.RoomPlayerManager
import com.volokh.danylo.visibility_utils.items.ListItem
import java.io.Serializable
import java.util.LinkedList

@Keep
data class RoomData(
    var isSelf: Int = 0,
    var isAdmin: Int = 0,
    @JvmField var zId: Long = 0,
    var status: Int = 0,

    var familyPkStatus: Int = 0,
    var isHoldHot: Int = 0,
    var gainNum: Long = 0,
    @JvmField var liveNum: Long = 0,
    @JvmField var picUrl: String? = null,

    var pubUrl: String? = null,
    var subUrl: LinkedList<LiveUrlData>? = null,
    @JvmField var user: User? = null,
    var liveTimeStr: String? = null,
    var liveTimeInt: Int = 0,

    @JvmField var zType: Int = 0,
    @JvmField var hotMarkImageUrl: String? = null,
    @JvmField var title: String? = null,
    var borderText: String? = null,
    var borderPic: String? = null,
    var borderSvga: String? = null,

    var tagInfo: TagInfo? = null,

    var tagInfos: List<TagInfo>? = null,

    @Transient
    var videoPlayerManager: RoomPlayerManager? = null,
    var topBackground: String? = null,
    var bottomBackground: String? = null,
    var rtcZRoom: RtcZRoom? = null,


    var offline: Long = 0
) : Serializable, ListItem {
    /**
     * Returns the visible share of the view's measured height as a whole percent: a 300 px view
     * with 150 px visible gives 50, and integer division drops any fraction.
     */
    override fun getVisibilityPercents(view: View?): Int {
        // A null view counts as fully hidden.
        view ?: return 0

        val visibleRect = Rect()
        var percents = 0

        // The measured height is checked before dividing, so an unmeasured view yields 0 rather
        // than a division by zero; a view with no visible part also yields 0.
        if (view.getLocalVisibleRect(visibleRect) && view.measuredHeight > 0) {
            percents = visibleRect.height() * 100 / view.measuredHeight;
        }
        return percents
    }

    private var playState: PlayerState = PlayerState.UNKNOWN;

    override fun setActive(view: View?, position: Int) {
        // Both activation callbacks ignore a null view and then leave the manager uncalled.
        view ?: return
        playState = PlayerState.PLAYING;
        // Nothing happens when no manager is attached, as after deserialization, because the field
        // is transient.
        videoPlayerManager?.onActive(this, view, position)
    }

    override fun deactivate(view: View?, position: Int) {
        view ?: return
        playState = PlayerState.STOPPED;
        videoPlayerManager?.onDeactivate(this, view, position)
    }

    fun getCardTitle(): String? {
        // A blank title falls back to the streamer's nickname, which may itself be null.
        return if (title.isNullOrBlank()) {
            user?.userBase?.nickName
        } else {
            title
        };
    }

    fun canSetLiveTime(): Boolean {
        if (isSelf == 1 && user?.userZhibo?.liveTimeConf != null) {
            return true;
        }
        return false;
    }

    fun getLiveTimeTip(): String {
        // The room's own user, or a room without a live-time configuration, gets an empty tip, so
        // callers can test the result for emptiness; this is the reverse of the case
        // canSetLiveTime accepts.
        if (isSelf == 1 || user?.userZhibo?.liveTimeConf == null) {
            return "";
        }
        return "可以在${user?.userZhibo?.liveTimeConf?.strTime}再来看我直播哦~"
    }

    fun firstSubUrl(): String? {
        // The RTC room's URL takes precedence; otherwise the first subUrl entry is used, or null
        // when that list is missing or empty.
        if (!rtcZRoom?.subUrl.isNullOrBlank()) {
            return rtcZRoom?.subUrl
        }
        return subUrl?.firstOrNull()?.url
    }

    fun getBottomStaticBg(): String? {
        // A background counts as SVGA only by its case-sensitive ".svga" suffix, so each static
        // and SVGA getter pair gives the value to one side only, and both return null when it is
        // unset.
        return if (bottomBackground?.endsWith(".svga") == true) {
            null
        } else {
            bottomBackground
        }
    }

    fun getBottomSvgaBg(): String? {
        return if (bottomBackground?.endsWith(".svga") == true) {
            bottomBackground
        } else {
            null
        }
    }

    fun getTopStaticBg(): String? {
        return if (topBackground?.endsWith(".svga") == true) {
            null
        } else {
            topBackground
        }
    }

    fun getTopSvgaBg(): String? {
        return if (topBackground?.endsWith(".svga") == true) {
            topBackground
        } else {
            null
        }
    }

    /**
     * These explicit getters give Java callers accessor methods alongside the JvmField fields.
     */
    fun getHotMarkImageUrl(): String? = hotMarkImageUrl
    fun getLiveNum(): Long = liveNum
    fun getPicUrl(): String? = picUrl
    fun getTitle(): String? = title
    fun getUser(): User? = user
    fun setUser(user: User?) {
        this.user = user
    }
    fun getZId(): Long = zId
    fun getZType(): Int = zType

    /** The watch session id that z/create answered with (LiveCreateResponseMsg). */
    @JvmField var watchId: String? = null

    /** The id of the list page this room came in (LiveLatestResponseMsg). */
    @JvmField var listId: String? = null
}
