/*
 * Holds one user's profile as a mutable, serializable record of mostly nullable strings and
 * integer flags. It derives display strings from those fields: an ID label, a short career
 * segment, a Chinese sex label and the bbid as text. Plain get/set methods sit beside the
 * @JvmField properties.
 */
package cn.peldarel.adk.data

import android.text.TextUtils
import androidx.annotation.Keep
import cn.peldarel.baobao.personal.profile.UserHelper
import java.io.Serializable

@Keep
data class UserBaseData(
    @JvmField var uId: String = "",
    @JvmField var nickName: String? = null,
    @JvmField var sex: String? = null,
    @JvmField var stag: String? = null,
    @JvmField var stagUsedNum: Int = 0,
    var os: Int = 0,
    @JvmField var position: String? = null,
    @JvmField var portraitUrl: String? = null,
    @JvmField var career: String? = null,
    @JvmField var age: String? = null,
    @JvmField var horoscope: String? = null,
    @JvmField var photoList: List<PhotoWallItemData>? = null,
    @JvmField var phoneNum: String? = null,
    @JvmField var bbid: Long = -1,
    var distance: String? = null,
    @JvmField var homeFirst: String? = null,
    @JvmField var homeSecond: String? = null,
    @JvmField var schoolName: String? = null,
    @JvmField var schoolEnrollment: String? = null,
    var feed: String? = null,
    var realPortrait: Int = 0,
    var height: String? = null,
    @JvmField var hasCertificate: Int = 0, //是否认证
    var bolNew: Int = 0, // 是否是新用户
    var bolOfficial: Int = 0, // 是否是官方账号
    val hometown: String? = null, // 故乡
    val certPhoneNum: String? = null, // 手机认证
    var pSign: String = "",
    var industry: String = "",
    val paperResult: PaperResult? = null,
    var portraitStatus: Int = 0,
    var headCertStatus: Int = 0,
    @JvmField var bolHidePosition: Int = 0 // 1: the user hides their position
) : Serializable {

    /**
     * With the default bbid of -1 this reads "ID -1".
     */
    val bbidStr get() = "ID $bbid"

    // Second segment of the "-"-separated career, or "" if there is none
    val careerShort: String get() {
        // A null or empty career returns here, so the split below only ever sees text.
        if (TextUtils.isEmpty(career)) {
            return ""
        }
        // Trailing empty pieces are dropped first, so "IT-Programmer" gives "Programmer", while
        // "IT" or "IT-" leave one piece and give "". Any pieces after the second are ignored.
        return career?.split("-")?.dropLastWhile { it.isEmpty() }?.let {
            if (it.size > 1) {
                it[1]
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * The male check runs first. A value matching neither helper check yields an empty label.
     */
    val sexStr get() = when {
        UserHelper.isMale(sex) -> "男"
        UserHelper.isFemale(sex) -> "女"
        else -> ""
    }

    /**
     * This is built from bbid, not uId, so it stays "-1" until bbid is set.
     */
    val userId get() = bbid.toString()
    fun getBbid(): Long = bbid
    fun getNickName(): String? = nickName
    fun getPortraitUrl(): String? = portraitUrl
    fun getPosition(): String? = position
    fun getSex(): String? = sex
    fun getStag(): String? = stag
    fun getStagUsedNum(): Int = stagUsedNum
    fun getUId(): String = uId
    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }
    fun setPortraitUrl(portraitUrl: String?) {
        this.portraitUrl = portraitUrl
    }
    fun setPosition(position: String?) {
        this.position = position
    }
    fun setSex(sex: String?) {
        this.sex = sex
    }
}
