/*
 * Mutable circle record whose identity is cId alone, since equals and hashCode use nothing else.
 * It also hands its share data to IShareItem callers.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.song.IShareItem
import cn.peldarel.adk.data.song.ShareInfo

@Keep
class Circle : IShareItem {
    var cId: Long? = null
    var name: String? = null
    var brief: String? = null
    var fansNum: Int? = null
    var cWhisperNum: Int? = null
    var bolFollowed = 0
    var hasBestCW = 0
    var status = 0
    var reason: String? = null
    var role = 0

    var share: ShareInfo? = null
    var eventFrom = ""

    var bolCanAdd: Int = 1

    var contact: String? = null

    var tipMsg: String? = null

    var banDurationStr : String? = null

    var bolBan : Int = 0

    /**
     * For the name "abc" this yields "#abc", and a null name gives "#null".
     */
    val circleNameWithPrefix: String
        get() = "#$name"

    /**
     * A null fansNum shows as the text "null" after the label.
     */
    val fansNumString: String
        get() = "关注 $fansNum"

    var theme: Theme? = null
    var avatar: String? = null

    var isSelected: Boolean = false
    /**
     * Circles with the same cId are equal even when their other fields differ, and two circles
     * with null cId are equal too.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Circle) {
            false
        } else other.cId == cId
    }

    override fun hashCode(): Int {
        return cId.hashCode()
    }

    /**
     * Precondition: share must be set first, or the !! throws a NullPointerException.
     */
    override fun getShareInfoObject(): ShareInfo {
        return share!!
    }

    override fun canBeDownload(): Boolean {
        return false
    }

    override fun eventFrom(): String {
        return eventFrom
    }
}
