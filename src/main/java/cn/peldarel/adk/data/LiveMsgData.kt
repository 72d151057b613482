/*
 * Holds one live-room chat message as a mutable, serializable record: plain fields come from the
 * server, while the extraInfo and content strings carry JSON that is parsed on demand. The
 * computed properties and helpers parse extraInfo again on each read and never cache or write
 * back. A missing extraInfo gives null, false or an empty string. checkIsSameAndMerge folds a
 * repeated combo gift into this message, matching it partly through getGiftkey. The explicit
 * getters and setUser at the end offer method-style access beside the @JvmField fields.
 */
package cn.peldarel.adk.data

import android.text.TextUtils
import androidx.annotation.Keep
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.json.BBJsonUtil
import java.io.Serializable
import org.json.JSONObject

@Keep
data class LiveMsgData(
    var localMId: Long = 0,// 本地上屏消息id
    var isSelf: Int = 0,//是否自己
    @JvmField var isOwner: Int = 0,//是否主持人发的消息
    @JvmField var mId: Long = 0,
    @JvmField var mType: Int = 0,
    var yUId: String? = null,
    @JvmField var content: String? = null,
    var rank: Int = 0,
    @JvmField var zId: Long = 0,
    var color: Long = 0,
    @JvmField var lightId: Int = 0,
    var lightNum: Int = 0,
    @JvmField var giftId: Int = 0,
    @JvmField var giftNum: Int = 0,
    var comboId: Long = 0,
    @JvmField var user: User? = null,
    var giftNum_Min: Int = 0,// 合并时记录的最小数量
    var redId: Long = 0,// 红包id
    @JvmField var clickUrl: String? = null,// 点击事件
    var portraitUrl: String? = null,
    var userPortraitUrl: String? = null,
    var hostPortraitUrl: String? = null,
    var showType: Int = 0,
    var extraInfo: String? = null,
    var hasRead: Boolean = false,
    var linkUrl: String? = null,
    var linkText: String? = null,
    var linkColor: Long = 0,
    var tipContent: String? = null,
    var showFollow: Int = 0,
    var status: Int = 0,
    var coinNum: Int = 0,
    var giftId1: Int = 0,
    var giftId2: Int = 0,
    var magicVideoUrl: String? = null,//魔法视频连接
    var magicVideoMd5: String? = null,//魔法视频md5
    ) : Serializable, Cloneable {

    var extra: Serializable? = null

    /**
     * Each read parses content as LxContent, so the result follows content rather than any value
     * assigned here.
     */
    var lxContent: LxContent? = null
        get() = BBJsonUtil.fromJson<LxContent>(content, LxContent::class.java)

    // 文字皮肤为1..3且没有皮肤背景图时显示本地角标
    fun bolShowLocalCornerImg(): Boolean {
        // Only mType 1 and 11 are checked; a null user, privilege or zTextSkin is not in 1..3 and
        // gives false.
        if ((mType == 1 || mType == 11) && user?.userPrivilege?.zTextSkin in 1..3) {
            if (TextUtils.isEmpty(user?.userPrivilege?.zTextSkinBg)) {
                return true
            }
        }
        return false
    }


    /**
     * Returns true and absorbs data only when both share a nonzero comboId and the same gift key;
     * data itself is left unchanged.
     */
    fun checkIsSameAndMerge(data: LiveMsgData?): Boolean {
        if (this.comboId != 0L && data != null) {
            if (this.comboId == data.comboId &&
                    this.getGiftkey() == data.getGiftkey()
            ) {
                // A giftNum_Min of 0 means not merged yet, so it is seeded from this message's own
                // count first. Example: giftNum 5 and data.giftNum 3 give giftNum_Min 3, and
                // giftNum stays 5.
                if (this.giftNum_Min == 0) {
                    this.giftNum_Min = this.giftNum
                }
                this.giftNum_Min = Math.min(this.giftNum_Min, data.giftNum)
                this.giftNum = Math.max(data.giftNum, this.giftNum)
                return true
            }
        }
        return false
    }

    val bgPic: String? get() {
        // The elvis return exits with null before parsing when extraInfo is absent.
        return BBJsonUtil.fromJson<ExtraInfo>(extraInfo ?: return null, ExtraInfo::class.java)?.bgPic
    }

    val bubble: UserPrivilege? get() {
        // Parse exceptions are printed and mapped to null, whereas bgPic, extraInfoData and
        // svgaData have no such catch.
        try {
            return BBJsonUtil.fromJson<UserPrivilege>(extraInfo ?: return null, UserPrivilege::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun isSyncShow(): Boolean {
        try {
            // Only sync_show equal to 1 counts; a missing key reads as 0 and malformed JSON is
            // caught, and both give false.
            return JSONObject(extraInfo ?: return false).optInt("sync_show") == 1
        } catch (e: Exception) {
            return false
        }
    }

    val extraInfoData: ExtraInfo? get() {
        return BBJsonUtil.fromJson<ExtraInfo>(extraInfo ?: return null, ExtraInfo::class.java)
    }

    val gift: GiftItemData? get() {
        // Only message types 69 and 82 carry a gift in extraInfo; other types return null without
        // parsing.
        if (mType == 69 || mType == 82) {
            try {
                return BBJsonUtil.fromJson<GiftItemData>(extraInfo ?: return null, GiftItemData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    val medal: MedalData? get() {
        try {
            return BBJsonUtil.fromJson<MedalData>(extraInfo ?: return null, MedalData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    val namePic: String get() {
        try {
            // optString returns an empty string for a missing key, so absent and malformed data
            // look the same to callers.
            return JSONObject(extraInfo ?: return "").optString("name_pic")
        } catch (e: Exception) {
            return ""
        }
    }

    val svgaData: Svga? get() {
        return BBJsonUtil.fromJson<ExtraInfo>(extraInfo ?: return null, ExtraInfo::class.java)?.svga
    }

    fun getSvgaList(): List<Svga>? {
        return BBJsonUtil.fromJson<ExtraInfo>(extraInfo ?: return null, ExtraInfo::class.java)?.getSvgaList()
    }

    val magicNamePlate: MutableList<SvgaLayer>?
        get() {
            return BBJsonUtil.fromJson<ExtraInfo>(extraInfo ?: return null, ExtraInfo::class.java)?.magicSvgaLayer
        }

    fun getGiftkey(): String {
        // Example: giftId 12 and uId "34" give "1234"; with no user, the text "null" is appended
        // instead.
        return giftId.toString() + "" + user?.userBase?.uId
    }

    fun getHostUserName(): String {
        try {
            return JSONObject(extraInfo ?: return "").optString("hostUserName")
        } catch (e: Exception) {
            return ""
        }
    }

    val hostPortrait: String get() {
        try {
            return JSONObject(extraInfo ?: return "").optString("hostPortraitUrl")
        } catch (e: Exception) {
            return ""
        }
    }

    val hostUser: User? get() {
        // A User is returned even when the JSON fails to parse, and it keeps whatever fields were
        // set before the failure; null comes only from a missing extraInfo.
        val user = User()
        try {
            JSONObject(extraInfo ?: return null).apply {
                user.userZhibo.grade = optInt("hostGrade")
                user.userBase.nickName = optString("hostUserName")
                user.userBase.portraitUrl = optString("hostPortraitUrl")
            }
        } catch (e: Exception) {

        }
        return user
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares user and the other referenced
        // objects.
        val any = super.clone()
        return any
    }

    var magicGiftAlphaVideo: BigGift? = null
        get() {
            // Each read builds a new BigGift and needs magicVideoUrl to be non-null, because !!
            // throws otherwise.
            return BigGift(magicVideoUrl!!, magicVideoMd5, FileUtil.getFileNameFromUrl(magicVideoUrl))
        }


    fun getContent(): String? = content
    fun getGiftId(): Int = giftId
    fun getGiftNum(): Int = giftNum
    fun getMId(): Long = mId
    fun getMType(): Int = mType
    fun getUser(): User? = user
    fun setUser(user: User?) {
        this.user = user
    }
    fun getZId(): Long = zId
}
