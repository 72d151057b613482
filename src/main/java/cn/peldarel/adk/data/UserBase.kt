/*
 * Holds a serializable user profile whose fields all have defaults, so an instance can be built
 * with no arguments. Computed properties and helper methods derive display values from those
 * fields: "ID" labels, a gender label chosen through UserHelper, a shortened nickname, sized
 * portrait URLs made by appending a suffix, and integer forms of the age and sex strings. A few
 * explicit getters and setters give method-style access to @JvmField properties, which otherwise
 * appear to Java only as public fields.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.personal.profile.UserHelper
import java.io.Serializable

@Keep
data class UserBase(
        @JvmField var uId: String = "",
        @JvmField var nickName: String? = null,
        @JvmField var sex: String? = null,
        @JvmField var stag: String? = null,
        var stagUsedNum: Int = 0,
        var os: Int = 0,
        @JvmField var position: String? = null,
        @JvmField var portraitUrl: String? = null,
        var age: String? = null,
        var horoscope: String? = null,
        var photoList: List<PhotoWallItemData>? = null,
        @JvmField var phoneNum: String? = null,
        var bbid: Long = -1,
        var distance: String? = null,
        var homeFirst: String? = null,
        var homeSecond: String? = null,
        var schoolName: String? = null,
        var schoolEnrollment: String? = null,
        var feed: String? = null,
        var realPortrait: Int = 0,
        var height: String? = null,
        var hasCertificate: Int = 0,
        @JvmField var bolNew: Int = 0,
        var bolOfficial: Int = 0,
        val hometown: String? = null,
        val certPhoneNum:String? = null,
        var pSign: String = "",
        val paperResult: PaperResult? = null,
        var portraitStatus: Int = 0,
        var headCertStatus: Int = 0,
        val role: Int = 1,
        var prettyBBId: Long = 0,
        var prettyBBIdStatus: Int = 0,
        var isVip:Boolean = false
): Serializable {
    /**
     * Prefixes the numeric id, so bbid 123 gives "ID 123", while the unset default gives "ID -1".
     */
    val bbidStr: String
        get() = "ID $bbid"
    val prettyBBidStr: String
        get() = "靓号 $prettyBBId"

    /**
     * Comes from bbid as decimal text, not from uId.
     */
    val userId: String
        get() = bbid.toString()

    val sexStr: String
        get() {
            // The male check runs first, so it wins if both checks would match; if neither
            // matches, the result is an empty string.
            return when {
                UserHelper.isMale(sex) -> "男"
                UserHelper.isFemale(sex) -> "女"
                else -> ""
            }
        }

    /**
     * Null, blank, or short names are returned unchanged; longer ones keep the first len
     * characters plus an ellipsis, e.g. "ABCDEFG" with len 4 gives "ABCD…".
     */
    fun getEllipsizeName(len:Int = 4): String? {
        val ellipsize = "…"
        return if(nickName.isNullOrBlank() || nickName!!.length<=len){
            nickName
        }else{
            val realName = nickName!!.substring(0,len)
            realName + ellipsize
        }
    }

    /**
     * A null or blank URL returns null instead of a bare size suffix.
     */
    fun portraitSmall(): String? {
        return if (portraitUrl.isNullOrBlank()) null else portraitUrl + "!usmall"
    }

    fun portraitMid(): String? {
        return if (portraitUrl.isNullOrBlank()) null else portraitUrl + "!umid"
    }


    /**
     * A null or blank age gives 0; non-numeric text makes toInt throw NumberFormatException.
     */
    fun ageInt(): Int {
        return if (age.isNullOrBlank()) 0 else age!!.toInt()
    }

    /**
     * Same rule as ageInt: a null or blank sex gives 0, and non-numeric text throws.
     */
    fun sexCode(): Int {
        return if (sex.isNullOrBlank()) 0 else sex!!.toInt()
    }
    fun getNickName(): String? = nickName
    fun getPortraitUrl(): String? = portraitUrl
    fun getPosition(): String? = position
    fun getSex(): String? = sex
    fun getStag(): String? = stag
    fun getUId(): String = uId
    fun setUId(uId: String) {
        this.uId = uId
    }
    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }
    fun setPortraitUrl(portraitUrl: String?) {
        this.portraitUrl = portraitUrl
    }
    fun setSex(sex: String?) {
        this.sex = sex
    }
    fun setStag(stag: String?) {
        this.stag = stag
    }
}
