/*
 * Serializable per-user state holding identity, video placement, score, team and battle flags.
 * Computed properties derive score visibility from the layout position, the activity code and
 * StategyManager's shared config, and copy the identity into a UserBase. getRtcLayoutParams needs
 * videoLayout set beforehand.
 */
package cn.peldarel.adk.data

import android.view.Gravity
import android.widget.FrameLayout

import androidx.annotation.Keep

import cn.peldarel.adk.base.mananger.StategyManager

import java.io.Serializable

@Keep
data class RtcUser(
    var isSelf: Int = 0,
    var uId: String = "",
    var bbId: Long = 0,
    var nickName: String = "",
    var portraitUrl: String? = null,

    var zId: Long = 0,
    var videoLayout: VideoLayout? = null,

    var yLeftLowerText: String? = null,
    var userScore: Long = 0,
    var userRank: Int = 0,
    var bolYTeam: Int,
    var result : Int? = null,

    var pkMsgList: MutableList<LiveMsgData>? = null,
    var bolBattle: Int = 0,
    var activity: Int = 0,

    var closesVoice: Int = 0,
    var bolShowTeamTag: Boolean = false,

    var offline : Long = 0,
) : Serializable{

    /**
     * The getter recomputes on every read, so the false initializer is never returned.
     */
    var bolLeftShowScore = false
        get() = videoLayout?.locationX == 0 && (activity == 2 || (activity == 0
                && StategyManager.instance.conf?.bolShowConnectUserScore == 1))


    /**
     * Requires locationX above 0, so left and right cannot both be true; a null videoLayout gives
     * false for each.
     */
    var bolRightShowScore = false
        get() = videoLayout?.locationX?.let { it > 0 } ?: false
                && (activity == 2 || (activity == 0
                && StategyManager.instance.conf?.bolShowConnectUserScore == 1))


    /**
     * Builds a fresh UserBase on every read, so an assigned value is never returned.
     */
    var userBase: UserBase? = null
        get() = UserBase().apply {
            this.uId = this@RtcUser.uId
            this.nickName = this@RtcUser.nickName
            this.portraitUrl = this@RtcUser.portraitUrl
        }

    fun getRtcLayoutParams(width: Float, height: Float): FrameLayout.LayoutParams {
        val w: Int = (videoLayout!!.imageWidth * width).toInt()
        // Width scales by width directly, while height and top margin are divided by 1080;
        // imageHeight 540 with height 1920 gives 960.
        val h: Int = (videoLayout!!.imageHeight * height / 1080f).toInt()
        val lp = FrameLayout.LayoutParams(
            w,
            h,
            Gravity.START
        )
        lp.marginStart = (videoLayout!!.locationX * width).toInt()
        lp.topMargin = (videoLayout!!.locationY * height / 1080f).toInt()
        return lp
    }
}
